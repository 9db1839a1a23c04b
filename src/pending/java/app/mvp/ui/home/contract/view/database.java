/*
 * View contract extending the base Logger2 with no-argument store operations such as open, begin,
 * commit, rollback and close, plus methods that take chapters or books; the shown code fixes no
 * order of calls between them.
 */
package app.mvp.ui.home.contract.view;

import java.util.List;

public interface database extends app.mvp.base.contract.view.Logger2 {
    void loadAll();

    public void clear();

    public void insertAll(List<app.mvp.base.data.model.entity.Chapter> books);

    public void delete();

    public void update();

    public void query();

    public void count();

    public void open();

    public void close();

    public void begin();

    public void commit();

    public void rollback();

    public void save();

    public void reset();

    public void remove(app.mvp.base.data.model.Book book);

    public void replace(app.mvp.base.remote.entity.BookDetail book, List<app.mvp.base.data.model.entity.Chapter> chapters);

    public void flush();
}
