/*
 * Models a JSON response whose data key holds one account record, for Gson to fill by reflection.
 * Numeric fields are boxed Integer and text fields are String, so any key missing from the JSON
 * reads back as null; callers reach values through getData() and the getters.
 */
package com.lorrovik.common.model.dto.yuque;

import com.lorrovik.common.serialization.GsonContract;

import com.google.gson.annotations.SerializedName;

@GsonContract
public final class UserDto {
    /**
     * Null when the response has no data key, so getData() needs a null check before any field is
     * read.
     */
    private UserDto.DataBean data;

    public final UserDto.DataBean getData() {
        return this.data;
    }

    public final void setData(UserDto.DataBean data) {
        this.data = data;
    }

    /**
     * Static nested type, letting Gson instantiate it through the implicit no-argument constructor
     * without an outer UserDto.
     */
    public static final class DataBean {
        /**
         * Fields bind to JSON keys spelled exactly like them under Gson's default naming, so
         * account_id reads the account_id key.
         */
        private String _serializer;
        private Integer account_id;
        private String avatar_url;
        private Integer books_count;
        private String created_at;
        private String description;
        private Integer followers_count;
        private Integer following_count;
        private Integer id;
        private String login;
        private String name;
        /**
         * public is a Java keyword, so this annotation maps the JSON key public to publicX for
         * both reading and writing; {"public": 0} leaves 0, while a missing key leaves null.
         */
        @SerializedName(
                "public"
        )
        private Integer publicX;
        /**
         * Held separately from books_count; no code here checks that it does not exceed
         * books_count.
         */
        private Integer public_books_count;
        private Integer space_id;
        private String type;
        private String updated_at;

        public final Integer getAccount_id() {
            return this.account_id;
        }

        public final String getAvatar_url() {
            return this.avatar_url;
        }

        /**
         * Returns null when books_count was absent; unboxing it into an int without a check throws
         * NullPointerException.
         */
        public final Integer getBooks_count() {
            return this.books_count;
        }

        public final String getCreated_at() {
            return this.created_at;
        }

        public final String getDescription() {
            return this.description;
        }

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

        /**
         * Returns the value of the JSON key public.
         */
        public final Integer getPublicX() {
            return this.publicX;
        }

        public final Integer getPublic_books_count() {
            return this.public_books_count;
        }

        public final Integer getSpace_id() {
            return this.space_id;
        }

        public final String getType() {
            return this.type;
        }

        /**
         * Returns the raw timestamp string; it is not parsed.
         */
        public final String getUpdated_at() {
            return this.updated_at;
        }

        public final String get_serializer() {
            return this._serializer;
        }

        public final void setAccount_id(Integer account_id) {
            this.account_id = account_id;
        }

        public final void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public final void setBooks_count(Integer books_count) {
            this.books_count = books_count;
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

        public final void setPublicX(Integer publicX) {
            this.publicX = publicX;
        }

        public final void setPublic_books_count(Integer public_books_count) {
            this.public_books_count = public_books_count;
        }

        public final void setSpace_id(Integer space_id) {
            this.space_id = space_id;
        }

        public final void setType(String type) {
            this.type = type;
        }

        public final void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        /**
         * The parameter drops the leading underscore, but the assignment still writes the
         * _serializer field.
         */
        public final void set_serializer(String serializer) {
            this._serializer = serializer;
        }
    }
}
