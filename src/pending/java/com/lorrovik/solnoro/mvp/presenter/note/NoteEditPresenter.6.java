package com.lorrovik.solnoro.mvp.presenter.note;

import Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww_2;
import com.lorrovik.common.base.RxPresenter;

import java.util.Iterator;
import java.util.List;

/**
 * Presenter for editing a note; the tag update below is a static helper that receives the
 * presenter explicitly instead of using this.
 */
public final class NoteEditPresenter extends RxPresenter<NoteEditView>
        implements NoteEditContract {
    /**
     * Holds the note being edited; updateTags reads its note info and tag list and replaces its
     * tags.
     */
    public final NoteEditData note;

    /**
     * 更新笔记选中的标签状态
     */
    public static final void updateTags(NoteEditPresenter presenter, List list) {
        // The current step. Each case key is this string's hashCode mixed with the constants in
        // the switch, and every step ends by assigning the string of the next step.
        String state = "\u06ec\u06df\u06dc\u06eb\u06e0\u06e7\u06e4\u06e8\u06e7\u06d8\u06eb\u06d6\u06d8\u06eb\u06e0\u06d9\u06e2\u06e6\u06d7\u06ec\u06e8\u06e5\u06d8\u06da\u06d8\u06db\u06e0\u06db\u06dc\u06da\u06e7\u06d8";
        TagItem t = null;
        Iterator tagIterator = null;
        TagItem tagFromSelect = null;
        Iterator selectIterator = null;
        List<TagItem> tags = null;
        // Only the return case leaves the method. A state string whose key matches no case falls
        // to default with the same state and repeats forever, so every assigned string must map to
        // a listed case.
        dispatch: while (true) {
            // Every local above starts as null, so a step that reads an iterator or tag depends on
            // an earlier step having assigned it.
            step: switch (state.hashCode() ^ 0x1c4 ^ 0x2d8 ^ 0xe9 ^ 0xddf49ec2) {
                case -1856774772:
                    // Stores the caller's list as the note's tags after the clear of note.tags
                    // below, so the note ends up holding exactly the given selection.
                    presenter.note.setTags(list);
                    state = "\u06d7\u06e6\u06e8\u06db\u06e6\u06e2\u06e7\u06e5\u06e6\u06d7\u06e4\u06d7\u06d6\u06eb\u06e1\u06d8\u06d7\u06d9\u06da\u06d8\u06d7\u06e8\u06db\u06e6\u06db\u06da\u06e1\u06e8\u06d8\u06db\u06ec\u06df\u06e7\u06d6\u06df\u06e5\u06df\u06e7\u06eb\u06e8\u06e2\u06e6\u06dc\u06d8";
                    continue;
                case -1806217444:
                    Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(presenter, "this$0");
                    state = "\u06d7\u06e7\u06dc\u06d8\u06e1\u06e1\u06df\u06e0\u06e6\u06eb\u06eb\u06d9\u06e5\u06dc\u06e8\u06e0\u06dc\u06d9\u06e4\u06db\u06e4\u06d8\u06d8\u06e5\u06e4\u06e1\u06e4\u06dc\u06eb\u06e7\u06e7\u06e6\u06d8\u06dc\u06e5\u06eb\u06e2\u06e7\u06dc";
                    continue;
                case -1602178222:
                    state = "\u06d7\u06e1\u06d8\u06e0\u06d7\u06e0\u06e5\u06e1\u06d6\u06d8\u06e7\u06e2\u06e1\u06eb\u06e2\u06d8\u06d8\u06da\u06e0\u06ec\u06db\u06d8\u06d8\u06d6\u06e5\u06e5\u06ec\u06dc\u06e1\u06d8\u06da\u06d7\u06e8\u06e2\u06d7\u06e6\u06dc\u06e1\u06dc\u06d8";
                    continue;
                case -1338498565:
                    {
                        // Inner state machine for the name comparison; it returns to dispatch by
                        // assigning state and continuing the outer label.
                        String loopState = "\u06df\u06e2\u06e1\u06d8\u06e2\u06db\u06e0\u06d6\u06d8\u06d8\u06e2\u06e2\u06e6\u06e6\u06e4\u06d8\u06d8\u06d8\u06e6\u06e1\u06d8\u06dc\u06e5\u06e6\u06e5\u06e5\u06d6\u06d6\u06e6\u06e1\u06d8\u06da\u06eb\u06e6\u06df\u06eb\u06df\u06e6\u06e5\u06d8\u06da\u06d6\u06e7\u06d8\u06eb\u06df\u06d9\u06e4\u06d9\u06e4\u06e1\u06dc\u06d8\u06eb\u06e4\u06dc\u06e5\u06d7\u06dc\u06d8";
                        matchLoop: while (true) {
                            switch (loopState.hashCode() ^ 0x682d02ce) {
                                case 1429207:
                                    loopState = "\u06da\u06e5\u06db\u06d8\u06e5\u06e7\u06e2\u06e1\u06d9\u06db\u06e5\u06d9\u06db\u06e8\u06d8\u06da\u06da\u06e4\u06e6\u06e7\u06d8\u06d8\u06e5\u06db\u06e8\u06d8\u06d8\u06e1\u06e2\u06e8\u06e5\u06db\u06d7\u06d8\u06e8\u06d8\u06d8\u06d8\u06db";
                                    continue;
                                case 592910345:
                                    // Same target string as the step that creates tagIterator, so
                                    // both paths continue at the same step.
                                    state = "\u06ec\u06e8\u06e1\u06d8\u06eb\u06ec\u06e1\u06e0\u06df\u06e1\u06d7\u06e5\u06d8\u06d8\u06e2\u06e4\u06da\u06e6\u06db\u06d8\u06d8\u06da\u06e7\u06d6\u06d9\u06d8\u06e7\u06e8\u06e4\u06d9\u06df\u06e2\u06df\u06d9\u06d6\u06e4\u06e4\u06db\u06e5\u06d8\u06df\u06d9\u06d6\u06d8\u06e4\u06e0\u06dc\u06e4\u06db\u06e8\u06d8\u06e8\u06d6";
                                    continue dispatch;
                                case 1568078024:
                                    state = "\u06e1\u06eb\u06d6\u06d8\u06e8\u06da\u06ec\u06e2\u06e8\u06e2\u06e1\u06e5\u06da\u06e5\u06e8\u06e6\u06e4\u06ec\u06d7\u06e7\u06e5\u06d7\u06e2\u06dc\u06d6\u06d7\u06e4\u06d8\u06e8\u06ec";
                                    continue dispatch;
                                case 2090059848:
                                    {
                                        String stepState = "\u06d8\u06d9\u06e8\u06df\u06df\u06db\u06e5\u06d9\u06e6\u06d8\u06e0\u06e0\u06e1\u06db\u06e7\u06e1\u06d8\u06df\u06d9\u06e6\u06da\u06dc\u06d8\u06d8\u06e0\u06e8\u06e1\u06e5\u06eb\u06e7\u06db\u06d7\u06da";
                                        while (true) {
                                            switch (stepState.hashCode() ^ 0x1e646850) {
                                                case -2019571608:
                                                    loopState = "\u06d7\u06e8\u06ec\u06d7\u06db\u06e8\u06e2\u06dc\u06e8\u06e1\u06e5\u06db\u06db\u06db\u06d7\u06db\u06d6\u06e2\u06e2\u06e6\u06d7\u06e7\u06eb\u06df\u06e7\u06e5\u06d6\u06df\u06d9\u06e8\u06e4\u06ec\u06e7\u06e8\u06e8\u06d8";
                                                    continue matchLoop;
                                                case -508164845:
                                                    stepState = "\u06d7\u06e4\u06e2\u06db\u06df\u06e8\u06d8\u06e7\u06e5\u06e7\u06d8\u06e6\u06df\u06e7\u06d6\u06e2\u06e8\u06d8\u06e2\u06db\u06e1\u06d9\u06e6\u06dc\u06e6\u06e2\u06db\u06d9\u06e6\u06eb\u06e6\u06d6\u06d8\u06ec\u06e4\u06e6\u06d8\u06e7\u06e0\u06e0\u06d6\u06e1\u06e1\u06dc\u06e1\u06e6";
                                                    continue;
                                                case 1347621363:
                                                    loopState = "\u06db\u06da\u06db\u06e2\u06e2\u06e6\u06d8\u06e6\u06e0\u06e1\u06e6\u06e8\u06d8\u06e5\u06dc\u06e6\u06d8\u06db\u06e2\u06d8\u06d8\u06e6\u06df\u06db\u06e5\u06e0\u06d6\u06d8\u06d8\u06d8\u06d8\u06d9\u06e0\u06da\u06e0\u06d8\u06e8\u06d8\u06e2\u06e4\u06e6\u06e4\u06e5\u06db\u06d7\u06e1\u06d6\u06d8\u06d9\u06da\u06db\u06d7\u06d9\u06ec";
                                                    continue matchLoop;
                                                case 1543338146:
                                                    // Both tagFromSelect and t must already be assigned
                                                    // here, because getName is called on each. The
                                                    // result decides which step string comes next.
                                                    stepState = Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(tagFromSelect.getName(),
                                                            t.getName())
                                                            ? "\u06db\u06db\u06e2\u06e0\u06dc\u06dc\u06ec\u06e4\u06e1\u06e1\u06db\u06e1\u06d8\u06ec\u06e1\u06e5\u06d8\u06dc\u06eb\u06d6\u06e1\u06e1\u06e6\u06d8\u06df\u06eb\u06e8\u06d8\u06e6\u06eb\u06e6\u06eb\u06e7\u06e1\u06d8"
                                                            : "\u06df\u06db\u06da\u06e8\u06df\u06db\u06e0\u06e5\u06d7\u06d6\u06d8\u06eb\u06eb\u06da\u06e5\u06d8\u06eb\u06eb\u06d8\u06df\u06e8\u06da\u06e7\u06e0\u06e1\u06d8\u06eb\u06e4\u06e2\u06e1\u06e7\u06e7\u06d6\u06e8\u06d8\u06eb\u06e1\u06e8\u06d8\u06e8\u06dc\u06e0\u06db\u06e2\u06dc\u06d8";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                default:
                                    continue;
                            }
                        }
                    }
                case -1252645629:
                    // Only valid after tagIterator was created from the note info's tags and
                    // hasNext returned true; otherwise next() throws NoSuchElementException.
                    t = (TagItem) tagIterator.next();
                    state = "\u06e7\u06e6\u06eb\u06df\u06e6\u06d8\u06db\u06ec\u06e4\u06ec\u06e0\u06e4\u06eb\u06e8\u06dc\u06e7\u06e5\u06e1\u06da\u06d8\u06d8\u06d8\u06e1\u06d8\u06dc\u06d8\u06eb\u06e8\u06e4\u06ec\u06e8";
                    continue;
                case -745505137:
                    // Marks the selected tag whose name was compared against the note info's tag.
                    tagFromSelect.setChecked(true);
                    state = "\u06e8\u06ec\u06ec\u06d8\u06eb\u06e1\u06d8\u06dc\u06e4\u06e8\u06db\u06d6\u06d8\u06d8\u06e1\u06dc\u06e6\u06e0\u06da\u06e6\u06d7\u06e7\u06e4\u06e8\u06df\u06e1\u06d7\u06d9\u06e7\u06e2\u06e1\u06d8\u06e4\u06eb\u06e1\u06d8\u06e6\u06df\u06df\u06d7\u06e5\u06dc\u06da\u06d6\u06db\u06dc\u06e1\u06dc\u06e2\u06d8\u06e5\u06d8";
                    continue;
                case -673794740:
                    // Leaves the switch and reaches the reset of state below the switch.
                    break;
                case -488203609:
                    {
                        String loopState = "\u06df\u06da\u06e5\u06dc\u06eb\u06d6\u06e5\u06e8\u06e8\u06d6\u06df\u06dc\u06d8\u06eb\u06d9\u06e4\u06e0\u06dc\u06db\u06d7\u06d8\u06df\u06e2\u06d8\u06d6\u06d8\u06e8\u06e2\u06d6\u06d8\u06e6\u06df\u06e4\u06e8\u06ec\u06e7\u06d7\u06d8\u06d8\u06d8";
                        tagLoop: while (true) {
                            switch (loopState.hashCode() ^ 0x504b85a7) {
                                case -611747854:
                                    {
                                        String stepState = "\u06e6\u06e5\u06e7\u06dc\u06eb\u06e1\u06d8\u06eb\u06eb\u06db\u06db\u06d9\u06e5\u06d6\u06e7\u06eb\u06e2\u06e0\u06e2\u06e0\u06d9\u06db\u06e4\u06e8\u06dc\u06d6\u06dc\u06ec\u06db\u06e8\u06e6\u06dc\u06e6\u06d8\u06d8\u06d7\u06db\u06e6\u06d8\u06e0\u06d9\u06d6\u06e4\u06d6\u06d7\u06e2\u06e6\u06dc\u06e0\u06db\u06e6";
                                        while (true) {
                                            switch (stepState.hashCode() ^ 0x6d99d3cd) {
                                                case -1548584987:
                                                    // An empty tag list takes the false branch on the
                                                    // first check, so no pair is compared.
                                                    stepState = tagIterator.hasNext()
                                                            ? "\u06d9\u06e8\u06da\u06eb\u06eb\u06e6\u06d8\u06e7\u06db\u06e6\u06d8\u06eb\u06da\u06e1\u06d8\u06ec\u06eb\u06e0\u06e8\u06e4\u06d6\u06dc\u06e2\u06df\u06d7\u06d7\u06eb\u06d6\u06db\u06e1\u06d8\u06e2\u06d7\u06eb\u06e2\u06e7\u06e4\u06dc\u06d6\u06d8\u06d9\u06eb\u06d7\u06eb\u06e7\u06e5"
                                                            : "\u06eb\u06e1\u06e2\u06d7\u06df\u06eb\u06e5\u06e7\u06d8\u06e1\u06e4\u06dc\u06e2\u06e1\u06e7\u06d8\u06d7\u06eb\u06e1\u06e0\u06e0\u06e1\u06d8\u06e6\u06e5\u06e5\u06d9\u06d7\u06d6\u06e0\u06e5\u06d8\u06d8\u06e0\u06da\u06e1\u06e0\u06e1\u06d8\u06d8\u06e7\u06d6\u06d8\u06d8\u06e0\u06d7\u06e1\u06d6\u06df\u06da\u06e7\u06da";
                                                    continue;
                                                case -845559281:
                                                    loopState = "\u06d6\u06e4\u06d6\u06e5\u06e8\u06e1\u06d9\u06e2\u06d8\u06d8\u06e1\u06e6\u06d8\u06d8\u06d9\u06d9\u06d8\u06e5\u06e0\u06e2\u06e4\u06e8\u06d6\u06d8\u06e2\u06e2\u06dc\u06e8\u06e7\u06e8\u06dc\u06dc\u06d8";
                                                    continue tagLoop;
                                                case 1587802724:
                                                    stepState = "\u06ec\u06d6\u06d6\u06d8\u06e8\u06d7\u06ec\u06e2\u06df\u06db\u06e1\u06d6\u06e1\u06eb\u06e7\u06e6\u06d8\u06e8\u06df\u06d8\u06d8\u06ec\u06df\u06e2\u06eb\u06e5\u06d8\u06e2\u06e8\u06e8\u06d6\u06d6\u06d7\u06db\u06d7\u06e7\u06d9\u06d6\u06d6\u06e4\u06dc\u06ec\u06e0";
                                                    continue;
                                                case 1992155725:
                                                    loopState = "\u06ec\u06e4\u06d8\u06e2\u06ec\u06da\u06e4\u06ec\u06e8\u06e6\u06d9\u06dc\u06dc\u06e7\u06e6\u06e2\u06d9\u06dc\u06d8\u06da\u06e6\u06d6\u06df\u06e6\u06eb\u06d7\u06e2\u06d9\u06da\u06e4\u06e4\u06db\u06e7\u06dc\u06d9\u06e7\u06ec";
                                                    continue tagLoop;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 340670325:
                                    loopState = "\u06ec\u06e2\u06e1\u06d6\u06e2\u06e0\u06db\u06db\u06d6\u06df\u06d7\u06d8\u06e2\u06e7\u06d7\u06d7\u06ec\u06e0\u06df\u06e5\u06d6\u06e7\u06d8\u06e6\u06da\u06e5\u06e1\u06eb\u06e5\u06d7\u06d7\u06d9\u06ec\u06dc\u06d7\u06e4\u06d8\u06e6\u06d7\u06db\u06db";
                                    continue;
                                case 414096181:
                                    state = "\u06d8\u06e5\u06e4\u06da\u06d7\u06e8\u06e5\u06e6\u06e8\u06ec\u06df\u06da\u06e0\u06d7\u06db\u06eb\u06d9\u06ec\u06dc\u06dc\u06d8\u06d6\u06dc\u06e8\u06d8\u06da\u06dc\u06e8\u06e0\u06e5\u06e1\u06dc\u06e4\u06e8\u06d8\u06d8\u06e5\u06e7\u06d8\u06df\u06e2\u06e8\u06e4\u06ec\u06e6\u06dc\u06eb\u06df\u06db\u06e8\u06ec";
                                    continue dispatch;
                                case 1169878158:
                                    // Leaves the switch without choosing a next step here, so the
                                    // reset of state below the switch decides where dispatch
                                    // resumes.
                                    break step;
                                default:
                                    continue;
                            }
                        }
                    }
                case -349554493:
                    Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(list, "it");
                    state = "\u06dc\u06e2\u06e6\u06d6\u06dc\u06dc\u06d8\u06dc\u06eb\u06e2\u06e6\u06e4\u06e6\u06e1\u06e1\u06d6\u06e5\u06e8\u06e2\u06df\u06d8\u06e8\u06d8\u06e1\u06d6\u06e5\u06d8\u06df\u06e1\u06e5\u06e1\u06e8\u06eb\u06e5\u06da\u06e2\u06e7\u06dc\u06d8\u06e0\u06dc\u06e0\u06db\u06d6\u06d8\u06e2\u06d7\u06ec\u06e0\u06e8\u06e5";
                    continue;
                case -330626359:
                    // Passes the book id, the note info and that same note info's chapter to the
                    // repository.
                    presenter.repository.updateNoteChapter(presenter.note.getBookId(),
                            presenter.note.getNoteInfo(),
                            presenter.note.getNoteInfo().getChapter());
                    state = "\u06dc\u06e5\u06dc\u06d8\u06eb\u06e7\u06d8\u06d8\u06e8\u06e8\u06e8\u06d8\u06db\u06d9\u06d7\u06df\u06e8\u06e6\u06d7\u06e0\u06d8\u06e2\u06df\u06e6\u06df\u06da\u06d6\u06d8\u06e1\u06db\u06e0\u06e8\u06e7\u06db";
                    continue;
                case -218583818:
                    // The cast requires each element of list to be a TagItem.
                    tagFromSelect = (TagItem) selectIterator.next();
                    state = "\u06ec\u06d7\u06e4\u06e1\u06ec\u06d6\u06e7\u06e7\u06e4\u06eb\u06d7\u06e8\u06e2\u06e4\u06e1\u06d8\u06da\u06e7\u06d7\u06db\u06e2\u06d6\u06d8\u06d8\u06e7\u06dc\u06d8\u06e0\u06e1\u06da\u06d9\u06eb\u06e0\u06e0\u06e2\u06d8\u06d8\u06eb\u06d9\u06d7\u06e6\u06e7\u06eb\u06db\u06d8\u06e7\u06d7\u06e7\u06d6\u06d8\u06db\u06e4\u06d9\u06dc\u06e7\u06d7\u06e8\u06d6\u06d8";
                    continue;
                case 102450741:
                    // The only exit. The chapter update and tag changes made by earlier steps are
                    // not undone on this path.
                    return;
                case 482761785:
                    // Reads the tags that are compared against list; if getTags returns null,
                    // tags.iterator() below throws NullPointerException.
                    tags = presenter.note.getNoteInfo().getTags();
                    state = "\u06d8\u06e7\u06dc\u06db\u06e2\u06e5\u06ec\u06d8\u06e7\u06d8\u06d9\u06db\u06d6\u06d8\u06e4\u06dc\u06dc\u06d8\u06d9\u06e6\u06e7\u06d8\u06d6\u06dc\u06d8\u06e1\u06ec\u06e7\u06d9\u06d8\u06eb\u06e0\u06ec\u06da\u06df\u06e8\u06e5\u06e8\u06eb\u06ec\u06dc\u06e0\u06df\u06df\u06d8\u06eb\u06d9\u06ec\u06e8\u06d8\u06e2\u06ec\u06e6\u06d7\u06e7\u06d7\u06d6";
                    continue;
                case 490723981:
                    state = "\u06eb\u06e1\u06d9\u06e4\u06d9\u06ec\u06e0\u06d9\u06ec\u06eb\u06db\u06d8\u06df\u06e7\u06e2\u06db\u06dc\u06e1\u06d6\u06dc\u06e8\u06db\u06d9\u06da\u06e0\u06da\u06e2\u06e6\u06eb\u06da\u06e0\u06da\u06d6\u06e4\u06da\u06db\u06d6\u06e1\u06d8\u06db\u06e1\u06d9\u06e2\u06ec\u06e0\u06eb\u06d7\u06ec\u06e6\u06e8\u06e5\u06e2\u06e4\u06db";
                    continue;
                case 841100206:
                    // Empties the note's own tag collection before the caller's list is stored
                    // with setTags.
                    presenter.note.tags.clear();
                    state = "\u06df\u06d8\u06ec\u06e2\u06e0\u06d8\u06d8\u06e8\u06df\u06e2\u06d7\u06d9\u06d6\u06e1\u06e0\u06e1\u06d8\u06e4\u06da\u06e1\u06d6\u06e6\u06d8\u06ec\u06e4\u06dc\u06d8\u06d7\u06df\u06d8\u06ec\u06e6\u06d7";
                    continue;
                case 1389570052:
                    {
                        String loopState = "\u06e0\u06d8\u06d6\u06d8\u06e7\u06d8\u06e2\u06da\u06d7\u06e8\u06db\u06e4\u06d8\u06d8\u06e4\u06e4\u06e4\u06eb\u06d9\u06e6\u06da\u06df\u06dc\u06df\u06e6\u06e1\u06d8\u06e5\u06e6\u06df\u06d9\u06e6\u06d9\u06d7\u06e4\u06e1\u06e6\u06e6\u06e5";
                        selectLoop: while (true) {
                            switch (loopState.hashCode() ^ 0x6f4c1461) {
                                case -2053069756:
                                    state = "\u06e8\u06e2\u06e0\u06e4\u06e1\u06d8\u06dc\u06ec\u06e1\u06d8\u06d9\u06e6\u06e8\u06e7\u06ec\u06e8\u06e0\u06d8\u06da\u06e7\u06da\u06e7\u06da\u06e4\u06e5\u06d8\u06e0\u06e5\u06e7\u06da\u06d8\u06d8\u06db\u06e1\u06e5\u06d7\u06eb\u06e1\u06d8\u06e7\u06e1\u06d8\u06e5\u06d6\u06d8\u06e0\u06e7\u06e2\u06db\u06e1\u06df\u06d8\u06d6\u06d9\u06db\u06eb\u06dc\u06d8";
                                    continue dispatch;
                                case -1984618384:
                                    loopState = "\u06db\u06e4\u06db\u06da\u06da\u06df\u06eb\u06e0\u06d6\u06e4\u06e4\u06e5\u06e1\u06e7\u06e1\u06d8\u06eb\u06d7\u06e0\u06d6\u06d9\u06e8\u06eb\u06eb\u06d8\u06e4\u06df\u06dc\u06d7\u06ec\u06d7\u06eb\u06da\u06dc\u06d8";
                                    continue;
                                case -1002337694:
                                    {
                                        String stepState = "\u06d9\u06e6\u06e5\u06d8\u06db\u06e8\u06d8\u06d8\u06da\u06e6\u06d9\u06df\u06d6\u06e8\u06d8\u06ec\u06d7\u06e6\u06e5\u06e8\u06db\u06e0\u06d8\u06e7\u06e8\u06dc\u06db\u06e7\u06da\u06e1\u06da\u06d9";
                                        while (true) {
                                            switch (stepState.hashCode() ^ 0x8ae28c13) {
                                                case -2031595870:
                                                    // An empty list means no selected tag is compared
                                                    // and none is marked checked.
                                                    stepState = selectIterator.hasNext()
                                                            ? "\u06e5\u06d8\u06dc\u06d6\u06e0\u06e2\u06e1\u06d8\u06d6\u06d8\u06da\u06e1\u06d9\u06e5\u06d6\u06d8\u06d7\u06dc\u06d8\u06d8\u06ec\u06da\u06d8\u06d8\u06df\u06e5\u06dc\u06e1\u06d8\u06d8\u06e8\u06db\u06d8\u06d8\u06dc\u06da\u06e6\u06e5\u06df\u06e1\u06e4\u06e4\u06df\u06d8\u06eb\u06e6\u06d8\u06d8\u06ec\u06d6\u06d8\u06da\u06e0\u06e8"
                                                            : "\u06ec\u06d9\u06e7\u06e7\u06db\u06e1\u06d8\u06d7\u06eb\u06e7\u06da\u06ec\u06dc\u06d6\u06e4\u06d6\u06d8\u06e5\u06e8\u06e7\u06d7\u06eb\u06e8\u06d8\u06dc\u06e5\u06d7\u06d8\u06d9\u06df\u06e5\u06e5\u06e5\u06d8\u06d7\u06d6\u06e4\u06d6\u06da\u06e8\u06e1\u06e7\u06d8\u06e6\u06e0\u06e6\u06d8\u06d6\u06e7\u06dc\u06e8\u06dc\u06e7\u06e8\u06ec\u06e6\u06e7\u06e2\u06db";
                                                    continue;
                                                case -264745530:
                                                    stepState = "\u06dc\u06db\u06e2\u06d6\u06e4\u06eb\u06e0\u06da\u06e8\u06df\u06d8\u06e1\u06d8\u06e4\u06ec\u06e6\u06d8\u06eb\u06d7\u06e6\u06d8\u06d9\u06d8\u06df\u06df\u06e6\u06e6\u06d8\u06d6\u06e8\u06e2\u06da\u06e8\u06e2\u06e5\u06df\u06d8\u06d8\u06d6\u06d8\u06dc\u06d8\u06eb\u06e1\u06d9\u06e8\u06e6\u06e6\u06e5\u06d8\u06d8\u06da\u06d6\u06d9\u06df\u06e5\u06ec\u06e7\u06e2\u06e8";
                                                    continue;
                                                case -80802066:
                                                    loopState = "\u06df\u06e1\u06df\u06e6\u06da\u06e7\u06ec\u06e1\u06d6\u06d8\u06eb\u06da\u06ec\u06e4\u06df\u06d8\u06e1\u06e7\u06d8\u06e6\u06d9\u06e1\u06e7\u06e6\u06e5\u06d8\u06ec\u06db\u06e4\u06e5\u06dc\u06eb\u06db\u06ec\u06ec\u06d8\u06d6\u06eb\u06e2\u06d8\u06d8\u06d7\u06e6\u06d9\u06e0\u06ec\u06e6\u06d8\u06e6\u06e5\u06d8\u06d8";
                                                    continue selectLoop;
                                                case 2118826037:
                                                    loopState = "\u06eb\u06ec\u06e4\u06e2\u06db\u06e5\u06dc\u06e7\u06e7\u06d9\u06d6\u06db\u06e5\u06dc\u06e6\u06d8\u06e4\u06ec\u06e4\u06e4\u06d7\u06dc\u06e1\u06e5\u06ec\u06e6\u06e6\u06d8\u06df\u06da\u06db\u06e7\u06e1\u06e8\u06d8\u06e2\u06e2\u06d6\u06df\u06e4\u06e4\u06e1\u06e4\u06db\u06df\u06d8\u06d8\u06df\u06d8\u06d8";
                                                    continue selectLoop;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1188233207:
                                    state = "\u06dc\u06e0\u06e6\u06d7\u06d7\u06e8\u06d6\u06e4\u06dc\u06d8\u06ec\u06e7\u06e1\u06d8\u06e8\u06e8\u06d6\u06e0\u06d8\u06e8\u06d8\u06df\u06da\u06da\u06d7\u06e5\u06d8\u06ec\u06ec\u06eb\u06d6\u06d9\u06e5\u06dc\u06d9\u06db\u06eb\u06d7\u06e7";
                                    continue dispatch;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1700461970:
                    // Creates tagIterator, which each later hasNext and next on it relies on.
                    tagIterator = tags.iterator();
                    state = "\u06ec\u06e8\u06e1\u06d8\u06eb\u06ec\u06e1\u06e0\u06df\u06e1\u06d7\u06e5\u06d8\u06d8\u06e2\u06e4\u06da\u06e6\u06db\u06d8\u06d8\u06da\u06e7\u06d6\u06d9\u06d8\u06e7\u06e8\u06e4\u06d9\u06df\u06e2\u06df\u06d9\u06d6\u06e4\u06e4\u06db\u06e5\u06d8\u06df\u06d9\u06d6\u06d8\u06e4\u06e0\u06dc\u06e4\u06db\u06e8\u06d8\u06e8\u06d6";
                    continue;
                case 1818988784:
                    // A null list throws NullPointerException here; an empty list yields an
                    // iterator with nothing to visit.
                    selectIterator = list.iterator();
                    state = "\u06e1\u06e6\u06e8\u06d8\u06e1\u06d8\u06e2\u06d9\u06d7\u06e6\u06d8\u06eb\u06ec\u06e8\u06d8\u06e1\u06d8\u06dc\u06d6\u06e6\u06d6\u06d8\u06db\u06e6\u06d6\u06dc\u06db\u06dc\u06d8\u06da\u06e5\u06d8\u06ec\u06db\u06e7\u06eb\u06eb\u06e6\u06d8\u06db\u06e1\u06dc";
                    continue;
                default:
                    continue;
            }
            // Same string as the one assigned right after selectIterator is created, so every
            // break out of the switch resumes at that step.
            state = "\u06e1\u06e6\u06e8\u06d8\u06e1\u06d8\u06e2\u06d9\u06d7\u06e6\u06d8\u06eb\u06ec\u06e8\u06d8\u06e1\u06d8\u06dc\u06d6\u06e6\u06d6\u06d8\u06db\u06e6\u06d6\u06dc\u06db\u06dc\u06d8\u06da\u06e5\u06d8\u06ec\u06db\u06e7\u06eb\u06eb\u06e6\u06d8\u06db\u06e1\u06dc";
        }
    }
}
