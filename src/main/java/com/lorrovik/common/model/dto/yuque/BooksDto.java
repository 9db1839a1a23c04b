/*
 * Models a JSON response whose data key holds an array of book records, each with a nested user
 * object, for Gson to fill by reflection. Gson reads the array into data, builds one DataBean per
 * element, and builds a UserBean from each element's user object. Callers then read values through
 * the getters. All numeric fields are boxed Integer, so a key missing from the JSON leaves null
 * rather than zero, and all timestamps stay as unparsed strings.
 */
package com.lorrovik.common.model.dto.yuque;

import com.lorrovik.common.serialization.GsonContract;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@GsonContract
public final class BooksDto {
    /**
     * Null when the response has no data key, while an empty JSON array yields an empty list, so
     * callers must handle both cases before iterating.
     */
    private List<BooksDto.DataBean> data;

    /**
     * Returns the list Gson built, not a copy, so adding or removing through it changes this
     * object's state.
     */
    public final List<BooksDto.DataBean> getData() {
        return this.data;
    }

    public final void setData(List<BooksDto.DataBean> data) {
        this.data = data;
    }

    /**
     * Static so Gson can create instances through the implicit no-argument constructor without an
     * enclosing BooksDto; the same type also backs BookDto's single record.
     */
    public static final class DataBean {
        /**
         * Under Gson's default naming policy each field binds to the JSON key spelled exactly like
         * the field, so renaming a field silently stops it from being filled.
         */
        private String _serializer;
        /**
         * Timestamps such as content_updated_at, created_at and updated_at are kept as the raw
         * JSON strings; nothing here parses or validates their format.
         */
        private String content_updated_at;
        private String created_at;
        /**
         * Boxed, so an absent or null key reads back as null; unboxing the result into an int
         * without a check throws NullPointerException.
         */
        private Integer creator_id;
        private String description;
        private Integer id;
        private Integer items_count;
        private Integer likes_count;
        private String name;
        private String namespace;
        /**
         * Java reserves public as a keyword, so the field takes another name and this annotation
         * routes the JSON key public into it; a body of {"public": 1} leaves publicX at 1.
         */
        @SerializedName(
                "public"
        )
        private Integer publicX;
        private String slug;
        private String type;
        private String updated_at;
        /**
         * Filled from the nested user object of each element; stays null when that key is absent
         * or null.
         */
        private BooksDto.DataBean.UserBean user;
        private Integer user_id;
        private Integer watches_count;

        public final String getContent_updated_at() {
            return this.content_updated_at;
        }

        public final String getCreated_at() {
            return this.created_at;
        }

        public final Integer getCreator_id() {
            return this.creator_id;
        }

        public final String getDescription() {
            return this.description;
        }

        public final Integer getId() {
            return this.id;
        }

        public final Integer getItems_count() {
            return this.items_count;
        }

        public final Integer getLikes_count() {
            return this.likes_count;
        }

        public final String getName() {
            return this.name;
        }

        public final String getNamespace() {
            return this.namespace;
        }

        /**
         * Returns the value read from the JSON key public, not from a key named publicX.
         */
        public final Integer getPublicX() {
            return this.publicX;
        }

        public final String getSlug() {
            return this.slug;
        }

        public final String getType() {
            return this.type;
        }

        public final String getUpdated_at() {
            return this.updated_at;
        }

        public final BooksDto.DataBean.UserBean getUser() {
            return this.user;
        }

        public final Integer getUser_id() {
            return this.user_id;
        }

        public final Integer getWatches_count() {
            return this.watches_count;
        }

        public final String get_serializer() {
            return this._serializer;
        }

        public final void setContent_updated_at(String content_updated_at) {
            this.content_updated_at = content_updated_at;
        }

        public final void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public final void setCreator_id(Integer creator_id) {
            this.creator_id = creator_id;
        }

        public final void setDescription(String description) {
            this.description = description;
        }

        public final void setId(Integer id) {
            this.id = id;
        }

        public final void setItems_count(Integer items_count) {
            this.items_count = items_count;
        }

        public final void setLikes_count(Integer likes_count) {
            this.likes_count = likes_count;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final void setNamespace(String namespace) {
            this.namespace = namespace;
        }

        public final void setPublicX(Integer publicX) {
            this.publicX = publicX;
        }

        public final void setSlug(String slug) {
            this.slug = slug;
        }

        public final void setType(String type) {
            this.type = type;
        }

        public final void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public final void setUser(BooksDto.DataBean.UserBean user) {
            this.user = user;
        }

        public final void setUser_id(Integer user_id) {
            this.user_id = user_id;
        }

        public final void setWatches_count(Integer watches_count) {
            this.watches_count = watches_count;
        }

        public final void set_serializer(String serializer) {
            this._serializer = serializer;
        }

        /**
         * Nested record for each book's user object; like its parent it relies on the implicit
         * no-argument constructor for Gson and holds only boxed or string fields.
         */
        public static final class UserBean {
            /**
             * Separate from DataBean's _serializer field, so the book and its user each carry
             * their own value for this key.
             */
            private String _serializer;
            private String avatar_url;
            private String created_at;
            private String description;
            private Integer followers_count;
            private Integer following_count;
            private Integer id;
            private String login;
            private String name;
            private String type;
            private String updated_at;

            public final String getAvatar_url() {
                return this.avatar_url;
            }

            public final String getCreated_at() {
                return this.created_at;
            }

            public final String getDescription() {
                return this.description;
            }

            /**
             * Returns null, not zero, when the count was missing from the JSON.
             */
            public final Integer getFollowers_count() {
                return this.followers_count;
            }

            public final Integer getFollowing_count() {
                return this.following_count;
            }

            public final Integer getId() {
                return this.id;
            }

            public final String getLogin() {
                return this.login;
            }

            public final String getName() {
                return this.name;
            }

            public final String getType() {
                return this.type;
            }

            public final String getUpdated_at() {
                return this.updated_at;
            }

            public final String get_serializer() {
                return this._serializer;
            }

            public final void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public final void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public final void setDescription(String description) {
                this.description = description;
            }

            public final void setFollowers_count(Integer followers_count) {
                this.followers_count = followers_count;
            }

            public final void setFollowing_count(Integer following_count) {
                this.following_count = following_count;
            }

            public final void setId(Integer id) {
                this.id = id;
            }

            public final void setLogin(String login) {
                this.login = login;
            }

            public final void setName(String name) {
                this.name = name;
            }

            public final void setType(String type) {
                this.type = type;
            }

            public final void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public final void set_serializer(String serializer) {
                this._serializer = serializer;
            }
        }
    }
}
