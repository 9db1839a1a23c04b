/*
 * Models a JSON response whose data key holds one document record, for Gson to fill by reflection.
 * The record carries several text variants of the body side by side, plus counters, ids, flags and
 * timestamps, and a nested CachedContentBean that repeats the body fields with its own target
 * fields. Unlike the other records in this package, most numbers here are primitive int and the
 * flags are primitive boolean, so a missing key yields 0 or false and cannot be told apart from a
 * real zero or false. Callers read values through getters; nothing in these classes derives,
 * checks or links one field to another.
 */
package com.lorrovik.common.model.dto.yuque;

import com.lorrovik.common.serialization.GsonContract;

import com.google.gson.annotations.SerializedName;

@GsonContract
public final class DocDto {
    /**
     * Null when the response lacks a data key or sets it to null, so callers must check before
     * chaining calls such as getData().getTitle().
     */
    private DocDto.DataBean data;

    public final DocDto.DataBean getData() {
        return this.data;
    }

    public final void setData(DocDto.DataBean data) {
        this.data = data;
    }

    /**
     * Static nested type so Gson can build it through the implicit no-argument constructor without
     * an enclosing DocDto instance.
     */
    public static final class DataBean {
        /**
         * The eight _cache_decrypted_ fields mirror the eight body and premium body variants one
         * for one; each is filled only from its own JSON key, and none is computed from body or
         * premium_body in this class.
         */
        private String _cache_decrypted_body;
        private String _cache_decrypted_body_asl;
        private String _cache_decrypted_body_draft;
        private String _cache_decrypted_body_draft_asl;
        private String _cache_decrypted_premium_body;
        private String _cache_decrypted_premium_body_asl;
        private String _cache_decrypted_premium_body_draft;
        private String _cache_decrypted_premium_body_draft_asl;
        /**
         * Bound from the _cachedContent key; stays null when that key is absent, so
         * get_cachedContent() must be null-checked before use.
         */
        private DocDto.DataBean.CachedContentBean _cachedContent;
        /**
         * Under Gson's default naming each body variant binds to its own key, so body, body_draft
         * and full_body can all be set at once and may differ; no field here falls back to another
         * when it is empty.
         */
        private String body;
        private String body_asl;
        private String body_draft;
        private String body_draft_asl;
        /**
         * body_html and full_body_html have no _asl or draft counterparts in this class, unlike
         * body and full_body.
         */
        private String body_html;
        /**
         * Primitive int: an absent key leaves 0, so a book_id of 0 may mean the JSON had no
         * book_id rather than a real id of 0.
         */
        private int book_id;
        private int collaboration_count;
        private int comments_count;
        /**
         * Timestamps stay as the raw strings from the JSON; nothing here parses them, so any
         * ordering or comparison is left to the caller.
         */
        private String content_updated_at;
        private String created_at;
        private int draft_version;
        private String first_published_at;
        /**
         * Kept as the raw JSON string with no check against known formats; no getter in this class
         * branches on it.
         */
        private String format;
        /**
         * The full_body group has no premium or _cache_decrypted_ counterpart, so only the body
         * and premium body variants are mirrored in the cache fields and in the nested object.
         */
        private String full_body;
        private String full_body_asl;
        private String full_body_draft;
        private String full_body_draft_asl;
        private String full_body_html;
        private int id;
        /**
         * The boolean fields keep the is prefix in their names, and under Gson's default naming
         * the JSON key must match the full field name, such as isHasPrivacy; a missing key leaves
         * false.
         */
        private boolean isHasPrivacy;
        private boolean isIsSuspect;
        private boolean isLeoric;
        private boolean isPremium_expired;
        /**
         * Stored as a bare int id with no link to any user object in this class.
         */
        private int last_editor_id;
        private int likes_count;
        private String premium_body;
        private String premium_body_asl;
        private String premium_body_draft;
        private String premium_body_draft_asl;
        /**
         * public is a Java keyword, so the field is named publicX and this annotation maps the
         * JSON key public onto it; {"public": 1} gives getPublicX() 1, and a missing key gives 0.
         */
        @SerializedName(
                "public"
        )
        private int publicX;
        private String published_at;
        /**
         * Status-like codes are stored as bare ints with no enum or range check, so any integer in
         * the JSON is accepted as it is.
         */
        private int read_status;
        private String slug;
        private int space_id;
        private int status;
        private String title;
        private String type;
        private String updated_at;
        private int user_id;
        private int view_status;
        /**
         * With no explicit constructor, a DataBean created directly starts with every String and
         * object null, every int 0 and every boolean false until a setter writes it.
         */
        private int word_count;

        /**
         * Returns the field as Gson left it, or null if the body key was absent.
         */
        public final String getBody() {
            return this.body;
        }

        public final String getBody_asl() {
            return this.body_asl;
        }

        public final String getBody_draft() {
            return this.body_draft;
        }

        public final String getBody_draft_asl() {
            return this.body_draft_asl;
        }

        /**
         * Returns the HTML string exactly as received; no escaping or sanitizing happens here.
         */
        public final String getBody_html() {
            return this.body_html;
        }

        /**
         * Returns 0 both for a missing key and for a real zero.
         */
        public final int getBook_id() {
            return this.book_id;
        }

        public final int getCollaboration_count() {
            return this.collaboration_count;
        }

        public final int getComments_count() {
            return this.comments_count;
        }

        public final String getContent_updated_at() {
            return this.content_updated_at;
        }

        public final String getCreated_at() {
            return this.created_at;
        }

        /**
         * Returns 0 when the JSON had no draft_version key.
         */
        public final int getDraft_version() {
            return this.draft_version;
        }

        public final String getFirst_published_at() {
            return this.first_published_at;
        }

        public final String getFormat() {
            return this.format;
        }

        /**
         * Returns full_body as received; it is not built from body and body_draft.
         */
        public final String getFull_body() {
            return this.full_body;
        }

        public final String getFull_body_asl() {
            return this.full_body_asl;
        }

        public final String getFull_body_draft() {
            return this.full_body_draft;
        }

        public final String getFull_body_draft_asl() {
            return this.full_body_draft_asl;
        }

        public final String getFull_body_html() {
            return this.full_body_html;
        }

        /**
         * Primitive, so a record built without an id reports 0 rather than null.
         */
        public final int getId() {
            return this.id;
        }

        public final int getLast_editor_id() {
            return this.last_editor_id;
        }

        public final int getLikes_count() {
            return this.likes_count;
        }

        public final String getPremium_body() {
            return this.premium_body;
        }

        public final String getPremium_body_asl() {
            return this.premium_body_asl;
        }

        public final String getPremium_body_draft() {
            return this.premium_body_draft;
        }

        public final String getPremium_body_draft_asl() {
            return this.premium_body_draft_asl;
        }

        /**
         * Returns the value read from the JSON key public.
         */
        public final int getPublicX() {
            return this.publicX;
        }

        public final String getPublished_at() {
            return this.published_at;
        }

        public final int getRead_status() {
            return this.read_status;
        }

        public final String getSlug() {
            return this.slug;
        }

        public final int getSpace_id() {
            return this.space_id;
        }

        public final int getStatus() {
            return this.status;
        }

        /**
         * Null when the record had no title key; it is not defaulted to an empty string.
         */
        public final String getTitle() {
            return this.title;
        }

        public final String getType() {
            return this.type;
        }

        public final String getUpdated_at() {
            return this.updated_at;
        }

        public final int getUser_id() {
            return this.user_id;
        }

        public final int getView_status() {
            return this.view_status;
        }

        /**
         * Returns the stored count as received; it is not recomputed from any body field.
         */
        public final int getWord_count() {
            return this.word_count;
        }

        /**
         * Returns only what the _cache_decrypted_body key held; it is not derived from getBody().
         */
        public final String get_cache_decrypted_body() {
            return this._cache_decrypted_body;
        }

        public final String get_cache_decrypted_body_asl() {
            return this._cache_decrypted_body_asl;
        }

        public final String get_cache_decrypted_body_draft() {
            return this._cache_decrypted_body_draft;
        }

        public final String get_cache_decrypted_body_draft_asl() {
            return this._cache_decrypted_body_draft_asl;
        }

        public final String get_cache_decrypted_premium_body() {
            return this._cache_decrypted_premium_body;
        }

        public final String get_cache_decrypted_premium_body_asl() {
            return this._cache_decrypted_premium_body_asl;
        }

        public final String get_cache_decrypted_premium_body_draft() {
            return this._cache_decrypted_premium_body_draft;
        }

        public final String get_cache_decrypted_premium_body_draft_asl() {
            return this._cache_decrypted_premium_body_draft_asl;
        }

        /**
         * Returns the nested object itself, not a copy, so setters called on it change this
         * record's state.
         */
        public final DocDto.DataBean.CachedContentBean get_cachedContent() {
            return this._cachedContent;
        }

        /**
         * Getter and setter names drop one is from the field name, so isHasPrivacy() pairs with
         * setHasPrivacy(), and JavaBeans-style tools see a property named hasPrivacy.
         */
        public final boolean isHasPrivacy() {
            return this.isHasPrivacy;
        }

        public final boolean isIsSuspect() {
            return this.isIsSuspect;
        }

        /**
         * Reads this record's own isLeoric field; CachedContentBean keeps a separate isLeoric, and
         * nothing here keeps the two equal.
         */
        public final boolean isLeoric() {
            return this.isLeoric;
        }

        public final boolean isPremium_expired() {
            return this.isPremium_expired;
        }

        /**
         * Setters assign without validation, so null or empty strings are stored as given.
         */
        public final void setBody(String body) {
            this.body = body;
        }

        public final void setBody_asl(String body_asl) {
            this.body_asl = body_asl;
        }

        public final void setBody_draft(String body_draft) {
            this.body_draft = body_draft;
        }

        public final void setBody_draft_asl(String body_draft_asl) {
            this.body_draft_asl = body_draft_asl;
        }

        public final void setBody_html(String body_html) {
            this.body_html = body_html;
        }

        /**
         * Overwrites book_id; no check ties it to an existing book.
         */
        public final void setBook_id(int book_id) {
            this.book_id = book_id;
        }

        public final void setCollaboration_count(int collaboration_count) {
            this.collaboration_count = collaboration_count;
        }

        public final void setComments_count(int comments_count) {
            this.comments_count = comments_count;
        }

        public final void setContent_updated_at(String content_updated_at) {
            this.content_updated_at = content_updated_at;
        }

        public final void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public final void setDraft_version(int draft_version) {
            this.draft_version = draft_version;
        }

        public final void setFirst_published_at(String first_published_at) {
            this.first_published_at = first_published_at;
        }

        public final void setFormat(String format) {
            this.format = format;
        }

        public final void setFull_body(String full_body) {
            this.full_body = full_body;
        }

        public final void setFull_body_asl(String full_body_asl) {
            this.full_body_asl = full_body_asl;
        }

        public final void setFull_body_draft(String full_body_draft) {
            this.full_body_draft = full_body_draft;
        }

        public final void setFull_body_draft_asl(String full_body_draft_asl) {
            this.full_body_draft_asl = full_body_draft_asl;
        }

        public final void setFull_body_html(String full_body_html) {
            this.full_body_html = full_body_html;
        }

        /**
         * Writes isHasPrivacy; the setter name omits the is prefix, matching the isHasPrivacy()
         * getter.
         */
        public final void setHasPrivacy(boolean isHasPrivacy) {
            this.isHasPrivacy = isHasPrivacy;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final void setIsSuspect(boolean isIsSuspect) {
            this.isIsSuspect = isIsSuspect;
        }

        public final void setLast_editor_id(int last_editor_id) {
            this.last_editor_id = last_editor_id;
        }

        public final void setLeoric(boolean isLeoric) {
            this.isLeoric = isLeoric;
        }

        public final void setLikes_count(int likes_count) {
            this.likes_count = likes_count;
        }

        public final void setPremium_body(String premium_body) {
            this.premium_body = premium_body;
        }

        public final void setPremium_body_asl(String premium_body_asl) {
            this.premium_body_asl = premium_body_asl;
        }

        public final void setPremium_body_draft(String premium_body_draft) {
            this.premium_body_draft = premium_body_draft;
        }

        public final void setPremium_body_draft_asl(String premium_body_draft_asl) {
            this.premium_body_draft_asl = premium_body_draft_asl;
        }

        public final void setPremium_expired(boolean isPremium_expired) {
            this.isPremium_expired = isPremium_expired;
        }

        /**
         * Writes the value that Gson serializes back under the key public, because the annotation
         * applies when writing as well as reading.
         */
        public final void setPublicX(int publicX) {
            this.publicX = publicX;
        }

        public final void setPublished_at(String published_at) {
            this.published_at = published_at;
        }

        public final void setRead_status(int read_status) {
            this.read_status = read_status;
        }

        public final void setSlug(String slug) {
            this.slug = slug;
        }

        public final void setSpace_id(int space_id) {
            this.space_id = space_id;
        }

        public final void setStatus(int status) {
            this.status = status;
        }

        /**
         * Stores the title as given, including null.
         */
        public final void setTitle(String title) {
            this.title = title;
        }

        public final void setType(String type) {
            this.type = type;
        }

        public final void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public final void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public final void setView_status(int view_status) {
            this.view_status = view_status;
        }

        public final void setWord_count(int word_count) {
            this.word_count = word_count;
        }

        /**
         * Stores the cached copy only; body is left unchanged.
         */
        public final void set_cache_decrypted_body(String value) {
            this._cache_decrypted_body = value;
        }

        public final void set_cache_decrypted_body_asl(String value) {
            this._cache_decrypted_body_asl = value;
        }

        public final void set_cache_decrypted_body_draft(String value) {
            this._cache_decrypted_body_draft = value;
        }

        public final void set_cache_decrypted_body_draft_asl(String value) {
            this._cache_decrypted_body_draft_asl = value;
        }

        public final void set_cache_decrypted_premium_body(String value) {
            this._cache_decrypted_premium_body = value;
        }

        public final void set_cache_decrypted_premium_body_asl(String value) {
            this._cache_decrypted_premium_body_asl = value;
        }

        public final void set_cache_decrypted_premium_body_draft(String value) {
            this._cache_decrypted_premium_body_draft = value;
        }

        public final void set_cache_decrypted_premium_body_draft_asl(String value) {
            this._cache_decrypted_premium_body_draft_asl = value;
        }

        /**
         * Replaces the whole nested object; passing null detaches it.
         */
        public final void set_cachedContent(DocDto.DataBean.CachedContentBean cachedContent) {
            this._cachedContent = cachedContent;
        }

        /**
         * Repeats the body, premium body and _cache_decrypted_ variants, plus format, isLeoric and
         * space_id, from DataBean, and adds target_id and target_type. It has no id field, and
         * this code copies no values between it and the outer record.
         */
        public static final class CachedContentBean {
            private String _cache_decrypted_body;
            private String _cache_decrypted_body_asl;
            private String _cache_decrypted_body_draft;
            private String _cache_decrypted_body_draft_asl;
            private String _cache_decrypted_premium_body;
            private String _cache_decrypted_premium_body_asl;
            private String _cache_decrypted_premium_body_draft;
            private String _cache_decrypted_premium_body_draft_asl;
            /**
             * Bound by exact field name like the outer record, so a _cachedContent object with a
             * body key fills this body independently of DataBean's body.
             */
            private String body;
            private String body_asl;
            private String body_draft;
            private String body_draft_asl;
            private String format;
            private boolean isLeoric;
            private String premium_body;
            private String premium_body_asl;
            private String premium_body_draft;
            private String premium_body_draft_asl;
            /**
             * Primitive int: missing space_id or target_id keys leave 0.
             */
            private int space_id;
            private int target_id;
            /**
             * Kept as a raw string; nothing here checks it against a fixed set of values.
             */
            private String target_type;

            public final String getBody() {
                return this.body;
            }

            public final String getBody_asl() {
                return this.body_asl;
            }

            public final String getBody_draft() {
                return this.body_draft;
            }

            public final String getBody_draft_asl() {
                return this.body_draft_asl;
            }

            public final String getFormat() {
                return this.format;
            }

            public final String getPremium_body() {
                return this.premium_body;
            }

            public final String getPremium_body_asl() {
                return this.premium_body_asl;
            }

            public final String getPremium_body_draft() {
                return this.premium_body_draft;
            }

            public final String getPremium_body_draft_asl() {
                return this.premium_body_draft_asl;
            }

            public final int getSpace_id() {
                return this.space_id;
            }

            /**
             * Returns 0 when the JSON had no target_id.
             */
            public final int getTarget_id() {
                return this.target_id;
            }

            public final String getTarget_type() {
                return this.target_type;
            }

            public final String get_cache_decrypted_body() {
                return this._cache_decrypted_body;
            }

            public final String get_cache_decrypted_body_asl() {
                return this._cache_decrypted_body_asl;
            }

            public final String get_cache_decrypted_body_draft() {
                return this._cache_decrypted_body_draft;
            }

            public final String get_cache_decrypted_body_draft_asl() {
                return this._cache_decrypted_body_draft_asl;
            }

            public final String get_cache_decrypted_premium_body() {
                return this._cache_decrypted_premium_body;
            }

            public final String get_cache_decrypted_premium_body_asl() {
                return this._cache_decrypted_premium_body_asl;
            }

            public final String get_cache_decrypted_premium_body_draft() {
                return this._cache_decrypted_premium_body_draft;
            }

            public final String get_cache_decrypted_premium_body_draft_asl() {
                return this._cache_decrypted_premium_body_draft_asl;
            }

            /**
             * Reads false when the nested object had no isLeoric key.
             */
            public final boolean isLeoric() {
                return this.isLeoric;
            }

            public final void setBody(String body) {
                this.body = body;
            }

            public final void setBody_asl(String body_asl) {
                this.body_asl = body_asl;
            }

            public final void setBody_draft(String body_draft) {
                this.body_draft = body_draft;
            }

            public final void setBody_draft_asl(String body_draft_asl) {
                this.body_draft_asl = body_draft_asl;
            }

            public final void setFormat(String format) {
                this.format = format;
            }

            /**
             * Only the nested copy changes; DataBean's isLeoric is untouched.
             */
            public final void setLeoric(boolean isLeoric) {
                this.isLeoric = isLeoric;
            }

            public final void setPremium_body(String premium_body) {
                this.premium_body = premium_body;
            }

            public final void setPremium_body_asl(String premium_body_asl) {
                this.premium_body_asl = premium_body_asl;
            }

            public final void setPremium_body_draft(String premium_body_draft) {
                this.premium_body_draft = premium_body_draft;
            }

            public final void setPremium_body_draft_asl(String premium_body_draft_asl) {
                this.premium_body_draft_asl = premium_body_draft_asl;
            }

            public final void setSpace_id(int space_id) {
                this.space_id = space_id;
            }

            /**
             * Accepts any int, including 0 and negatives, without checks.
             */
            public final void setTarget_id(int target_id) {
                this.target_id = target_id;
            }

            public final void setTarget_type(String target_type) {
                this.target_type = target_type;
            }

            /**
             * The parameter is named value; the assignment targets the matching _cache_decrypted_
             * field of this nested object, not the outer one.
             */
            public final void set_cache_decrypted_body(String value) {
                this._cache_decrypted_body = value;
            }

            public final void set_cache_decrypted_body_asl(String value) {
                this._cache_decrypted_body_asl = value;
            }

            public final void set_cache_decrypted_body_draft(String value) {
                this._cache_decrypted_body_draft = value;
            }

            public final void set_cache_decrypted_body_draft_asl(String value) {
                this._cache_decrypted_body_draft_asl = value;
            }

            public final void set_cache_decrypted_premium_body(String value) {
                this._cache_decrypted_premium_body = value;
            }

            public final void set_cache_decrypted_premium_body_asl(String value) {
                this._cache_decrypted_premium_body_asl = value;
            }

            public final void set_cache_decrypted_premium_body_draft(String value) {
                this._cache_decrypted_premium_body_draft = value;
            }

            public final void set_cache_decrypted_premium_body_draft_asl(String value) {
                this._cache_decrypted_premium_body_draft_asl = value;
            }
        }
    }
}
