package com.lorrovik.data.repository;

import android.app.Application;

import com.lorrovik.common.helper.SharedPrefHelper;
import com.lorrovik.common.model.vo.Tag;
import com.lorrovik.common.utils.RxUtil;
import com.lorrovik.data.base.BaseRepository;
import com.lorrovik.data.dao.TagDao;
import com.lorrovik.data.dao.TagNoteDao;
import com.lorrovik.data.entity.TagEntity;
import com.lorrovik.data.entity.TagNoteEntity;
import com.lorrovik.data.entity.mapper.TagEntityDataMapper;
import com.lorrovik.data.entity.mapper.TagModelDataMapper;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;

/**
 * 标签的Repository
 *
 */
public class TagRepository extends BaseRepository {

    private final TagDao mTagDao;
    private final TagNoteDao mTagNoteDao;
    private final SharedPrefHelper mSharedPrefHelper;

    public TagRepository(Application application) {
        super(application);
        mTagDao = mNoteDb.tagDao();
        mTagNoteDao = mNoteDb.tagNoteDao();
        mSharedPrefHelper = new SharedPrefHelper(application);
    }

    /**
     * 添加标签
     *
     * @param tag 待添加的标签
     */
    public Maybe<Long> addTag(Tag tag) {
        // A new tag gets the largest order, so it sorts last in getTags until updateOrder
        // renumbers the list.
        tag.setOrder(Integer.MAX_VALUE);
        TagEntity tagEntity = new TagModelDataMapper(mApplication).transform(tag);
        return mTagDao.insert(tagEntity).compose(RxUtil.maybeThreadScheduler());
    }


    /**
     * 获取所有的标签
     *
     * @return 当前用户的所有标签
     */
    public Maybe<List<Tag>> getTags() {
        // 获取当前用户的id
        Long currentUserId = mSharedPrefHelper.getCurrentUserId();
        return mTagDao.getTags(currentUserId).flatMap(tagEntities -> {
            List<Tag> tags = new TagEntityDataMapper().transformCollection(tagEntities);
            // 标签排序(order)
            Collections.sort(tags, (o1, o2) -> {
                if (o1.getOrder() == o2.getOrder()) {
                    return 0;
                }
                return (o1.getOrder() < o2.getOrder()) ? -1 : 1;
            });
            return Maybe.just(tags);
        }).compose(RxUtil.maybeThreadScheduler());
    }

    /**
     * 插入笔记关联表
     *
     * @param tagNoteEntity {@link TagNoteEntity}
     */
    public Maybe<Long> addTagNote(TagNoteEntity tagNoteEntity) {
        // No scheduler here: the insert runs on the subscribing thread, which lets callers run it
        // inside their own transaction.
        return Maybe.create(emitter -> {
            emitter.onSuccess(mTagNoteDao.insert(tagNoteEntity));
            emitter.onComplete();
        });
    }


    /**
     * 获取该笔记下的所有标签
     *
     * @param noteId 笔记的id
     * @return 查询到的结果
     */
    public Maybe<List<Tag>> getTags(long noteId) {
        return mTagNoteDao.getTags(noteId).flatMap(tagEntities ->
                Maybe.just(new TagEntityDataMapper().transformCollection(tagEntities))).compose(RxUtil.maybeThreadScheduler());
    }


    /**
     * @param tags 要更新顺序到标签集合
     */
    public Completable updateOrder(List<Tag> tags) {
        return Completable.create(emitter -> {
            // A null list completes with no change.
            if (tags != null) {
                mNoteDb.runInTransaction(() -> {
                    for (int i = 0; i < tags.size(); i++) {
                        // 根据标签的id修改指定标签到排序order
                        long id = tags.get(i).getId();
                        // The list position becomes the order, starting at 0: the third tag in the
                        // list gets order 2.
                        mTagDao.updateTagOrder(id, i);
                    }
                });
            }
            emitter.onComplete();
        }).compose(RxUtil.completableThreadScheduler());

    }

    /**
     * 编辑更新标签到信息
     *
     * @param tag {@link Tag}
     * @return {@link Completable}
     */
    public Completable updateTag(Tag tag) {
        return mTagDao.update(tag.getId(), tag.getName(), tag.getColor(), tag.getOrder())
                .compose(RxUtil.completableThreadScheduler());
    }

    /**
     * 根据标签的id删除指定的标签
     *
     * @param tagId 要删除标签的id
     */
    public Completable delete(long tagId) {
        return Completable.create(emitter -> {
            // Links are removed before the tag itself, both in one transaction, so no link is left
            // pointing at a deleted tag.
            mNoteDb.runInTransaction(() -> {
                // 解除标签与笔记间的关联关系
                mTagNoteDao.deleteByTagId(tagId);
                // 删除标签
                mTagDao.delete(tagId);
            });
            emitter.onComplete();
        }).compose(RxUtil.completableThreadScheduler());
    }

}
