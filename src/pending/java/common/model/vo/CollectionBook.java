package common.model.vo;

import androidx.lifecycle.MutableLiveData;

import common.model.data.base.BaseEntity;
import common.util.core.ext.delegate.LazyUtils;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**集合,用于管理书籍*/
public final class CollectionBook extends BaseEntity {
    public long id;
    public String title = "";          // 集合名
    public String desc = "";           // 集合描述
    public int order;                 // 排序
    public boolean isAnnual;             // 是否为年度集合
    public int year;                  // 合集年份
    public int targetReadCount;               // 目标阅读量
    public List<CollectionBookItem> collectionBookList = new ArrayList<>();// 集合中的书籍列表

    /**
     * Appends only items not already present by equals, so repeats inside the argument are dropped
     * too. Each contains scans the whole list, so adding m items to n costs about n*m comparisons.
     */
    public final void addCollectionBookList(List<CollectionBookItem> collectionBookList) {
        Intrinsics.checkNotNullParameter(collectionBookList, "collectionBookList");
        Iterator iterator = collectionBookList.iterator();

        while(iterator.hasNext()) {
            CollectionBookItem book = (CollectionBookItem)iterator.next();
            if (!this.collectionBookList.contains(book)) {
                this.collectionBookList.add(book);
            }
        }
        // Observers get this same list instance, not a copy, so later changes to the list show
        // through the LiveData value. LiveData requires setValue to run on the main thread.
        getCollectionBookListLiveData().setValue(this.collectionBookList);
    }

    // 深拷贝实现
    public final CollectionBook copy() throws IOException, ClassNotFoundException {
        Intrinsics.checkNotNullParameter(this, "<this>");
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        oos.writeObject(this);
        oos.close();
        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
        ObjectInputStream ois = new ObjectInputStream(bais);
        Object copied = ois.readObject();
        Intrinsics.checkNotNullExpressionValue(copied, "ois.readObject()");
        return (CollectionBook) copied;
    }

    public final List<CollectionBookItem> getCollectionBookList() {
        return this.collectionBookList;
    }

    public final MutableLiveData<List<CollectionBookItem>> getCollectionBookListLiveData() {
        // The LiveData is created on first call and holds no value until addCollectionBookList or
        // removeBook sets one.
        return (MutableLiveData)this.collectionBookListLiveData$delegate.getValue();
    }

    public final String getDesc() {
        return this.desc;
    }

    public final long getId() {
        return this.id;
    }

    public final int getOrder() {
        return this.order;
    }

    public final int getTargetReadCount() {
        return this.targetReadCount;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getYear() {
        return this.year;
    }

    public final boolean isAnnual() {
        return this.isAnnual;
    }

    public final void removeBook(CollectionBookItem collectionBook) {
        Intrinsics.checkNotNullParameter(collectionBook, "collectionBook");
        // Removes only the first equal item. Observers are notified even when nothing was removed.
        collectionBookList.remove(collectionBook);
        getCollectionBookListLiveData().setValue(collectionBookList);
    }

    public final void setAnnual(boolean isAnnual) {
        this.isAnnual = isAnnual;
    }

    public final void setCollectionBookList(List<CollectionBookItem> collectionBookList) {
        Intrinsics.checkNotNullParameter(collectionBookList, "<set-?>");
        // Replacing the list does not notify the LiveData, so observers keep the old list until
        // the next add or remove.
        this.collectionBookList = collectionBookList;
    }

    public final void setDesc(String desc) {
        Intrinsics.checkNotNullParameter(desc, "<set-?>");
        this.desc = desc;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setOrder(int order) {
        this.order = order;
    }

    public final void setTargetReadCount(int targetReadCount) {
        this.targetReadCount = targetReadCount;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setYear(int year) {
        this.year = year;
    }

    @Override
    public String toString() {
        return "Collection(id=" +
                this.id +
                ", title='" +
                this.title + "', " +
                "desc='" +
                this.desc + "', " +
                "order=" + this.order + ", isAnnual=" + this.isAnnual + ", " +
                "year=" + this.year + ", collectionBookList=" + this.collectionBookList + ")";
    }

    /**
     * One stateless factory shared by all instances. Each invoke returns a new MutableLiveData, so
     * every CollectionBook gets its own.
     */
    public static final class AccountState extends Lambda<MutableLiveData<List<CollectionBookItem>>> implements Function0<MutableLiveData<List<CollectionBookItem>>> {
        public static final AccountState INSTANCE = new AccountState();

        public AccountState() {
            super(0);
        }

        @Override
        public final MutableLiveData<List<CollectionBookItem>> invoke() {
            return new MutableLiveData<>();
        }
    }

    // 懒加载创建的 MutableLiveData
    public final Lazy collectionBookListLiveData$delegate =
            LazyUtils.lazy(
                    AccountState.INSTANCE
            );
}
