/*
 * Maps an integer id to a dependency object. Repositories are built fresh on every call; the
 * export path provider and settings helper are fetched through their companion getInstance. Every
 * branch except the Notion repository passes the application instance from App.Companion. The id
 * fixed at construction is the only input, so a given factory always yields the same kind of
 * object on each invoke. The result is typed Object, so the caller must cast it to the type its id
 * maps to.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export;

import com.lorrovik.App;
import com.lorrovik.common.utils.ExportPathProvider;
import com.lorrovik.data.repository.BookGroupRepository2;
import com.lorrovik.data.repository.BookRepository;
import com.lorrovik.data.repository.BookRepository2;
import com.lorrovik.data.repository.NoteRepository;
import com.lorrovik.data.repository.NoteRepository3;
import com.lorrovik.data.repository.NoteRepository4;
import com.lorrovik.data.repository.ReadTimeRecordRepository;
import com.lorrovik.data.repository.AuthRepository;
import com.lorrovik.data.repository.VaultRepository;
import com.lorrovik.data.repository.SiYuanRepository;
import com.lorrovik.data.repository.NotionRepository;
import com.lorrovik.data.repository.TagRepository;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.lorrovik.common.helper.setting.SpSettingHelper;

/**
 * 按 id 创建对应的依赖实例。
 */
public final class ExportDependencyFactory implements Function0 {
  /**
   * Selects the branch in invoke. Ids 0 to 28 are handled explicitly except 21; any other value,
   * including 21 and negatives, falls to the default.
   */
  public final int id;

  public ExportDependencyFactory(int id) {
    this.id = id;
  }

  @Override
  public final Object invoke() {
    // Several ids share a type (0, 4, 10 and 27 all build a BookRepository2), so an id names a
    // slot rather than a type, and changing one case changes only that slot.
    switch (id) {
      case 0:
        return new BookRepository2(App.Companion.getInstance());
      case 1:
        return new NotionRepository();
      case 2:
        return new AuthRepository(App.Companion.getInstance());
      case 3:
        return (ExportPathProvider) ExportPathProvider.Companion.getInstance(App.Companion.getInstance());
      case 4:
        return new BookRepository2(App.Companion.getInstance());
      case 5:
        return new NotionRepository();
      case 6:
        return new AuthRepository(App.Companion.getInstance());
      case 7:
        return new SiYuanRepository(App.Companion.getInstance());
      case 8:
        return new VaultRepository(App.Companion.getInstance());
      case 9:
        return (ExportPathProvider) ExportPathProvider.Companion.getInstance(App.Companion.getInstance());
      case 10:
        return new BookRepository2(App.Companion.getInstance());
      case 11:
        return new BookRepository(App.Companion.getInstance());
      case 12:
        return new NotionRepository();
      case 13:
        return new AuthRepository(App.Companion.getInstance());
      case 14:
        return new SiYuanRepository(App.Companion.getInstance());
      case 15:
        return new VaultRepository(App.Companion.getInstance());
      case 16:
        return (ExportPathProvider) ExportPathProvider.Companion.getInstance(App.Companion.getInstance());
      case 17:
        return new NoteRepository4(App.Companion.getInstance());
      case 18:
        return new TagRepository(App.Companion.getInstance());
      case 19:
        return new NoteRepository(App.Companion.getInstance());
      case 20:
        return (SpSettingHelper) SpSettingHelper.Companion.getInstance(App.Companion.getInstance());
      case 22:
        return new NoteRepository4(App.Companion.getInstance());
      case 23:
        return new NoteRepository(App.Companion.getInstance());
      case 24:
        return new TagRepository(App.Companion.getInstance());
      case 25:
        return new BookGroupRepository2(App.Companion.getInstance());
      case 26:
        return new NoteRepository3(App.Companion.getInstance());
      case 27:
        return new BookRepository2(App.Companion.getInstance());
      case 28:
        return new ReadTimeRecordRepository(App.Companion.getInstance());
      // Reached by 21 or any id outside 0 to 28, this returns a TagRepository like ids 18 and 24
      // instead of failing.
      default:
        return new TagRepository(App.Companion.getInstance());
    }
  }
}
