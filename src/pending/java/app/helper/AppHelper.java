/*
 * Static, stateless helpers that each bundle a short, repeated call sequence: SharedPreferences
 * edits, StringBuilder appends and string concatenation, dialog and view setup, LiveEventBus
 * posts, DataWriter writes, and small arithmetic or hash combinations. All state lives in the
 * arguments, such as editors, builders, writers, lists, maps and dialogs; those objects are owned
 * and reused by the caller. Many methods take a value together with a name string and pass both to
 * NullChecks before the value is used. Methods that append to a StringBuilder change the caller's
 * builder, and those returning a String return the builder's whole content, not just the part
 * appended here.
 */
package app.helper;

public class AppHelper {
  /**
   * Returns a fresh editor with nothing put and nothing applied. The caller must still write
   * values and call apply or commit, or the edit is dropped.
   */
  public static android.content.SharedPreferences.Editor putStringEditor(android.content.SharedPreferences prefs, java.lang.String prefsName, java.lang.String editorName) {
    runtime.core.internal.NullChecks.checkExpressionValue(prefs, prefsName);
    android.content.SharedPreferences.Editor editor = prefs.edit();
    runtime.core.internal.NullChecks.checkExpressionValue(editor, editorName);
    return editor;
  }

  /**
   * Stages the boolean on a new editor but does not apply it. The caller must finish the edit, for
   * example through setLiveAndApply.
   */
  public static android.content.SharedPreferences.Editor putBooleanEditor(android.content.SharedPreferences prefs, java.lang.String prefsName, java.lang.String editorName, java.lang.String key, boolean value) {
    runtime.core.internal.NullChecks.checkExpressionValue(prefs, prefsName);
    android.content.SharedPreferences.Editor editor = prefs.edit();
    runtime.core.internal.NullChecks.checkExpressionValue(editor, editorName);
    editor.putBoolean(key, value);
    return editor;
  }

  /**
   * Unboxes box, so a null box throws NullPointerException, then re-boxes the sum. Overflow wraps:
   * Integer.MAX_VALUE plus 1 gives Integer.MIN_VALUE.
   */
  public static java.lang.Integer addToInteger(java.lang.Integer box, int value) {
    return box + value;
  }

  /**
   * Counts n from the end. For a list of 3 and n = 1 the index is 2, the last element. If n is 0
   * the index equals size, and if n is greater than size the index is negative; either case throws
   * IndexOutOfBoundsException.
   */
  public static java.lang.Object lastFromList(java.util.List list, int n) {
    return list.get(list.size() - n);
  }

  /**
   * LiveData observers see the value first. Only then is the editor applied, which persists
   * asynchronously. setValue must run on the main thread.
   */
  public static void setLiveAndApply(boolean value, androidx.lifecycle.MutableLiveData liveData, android.content.SharedPreferences.Editor editor) {
    liveData.setValue(java.lang.Boolean.valueOf(value));
    editor.apply();
  }

  /**
   * Writes in a fixed order: tag string, one byte, then index. A reader must consume the fields in
   * the same order. The byte goes through the writer's shared buffer as scratch, so buffer[0] is
   * overwritten and the buffer needs a length of at least 1. It is written straight to
   * writer.stream rather than through a writer method.
   */
  public static void writeByteChunk(app.io.binary.stream.DataWriter writer, java.lang.String tag, byte value, int index) {
    writer.writeString(tag);
    byte[] buffer = writer.buffer;
    buffer[0] = value;
    writer.stream.write(buffer, 0, 1);
    writer.writeInt(index);
  }

  /**
   * Posts value on the channel identified by key and clazz. Only observers registered with that
   * same key receive it.
   */
  public static void postEvent(java.lang.String key, java.lang.Class clazz, java.lang.String value) {
    com.jeremyliao.liveeventbus.LiveEventBus.get().with(key, clazz).post(value);
  }

  /**
   * Both views are passed to NullChecks, but the returned context comes from first alone.
   */
  public static android.content.Context checkViewsAndGetContext(io.github.armcha.autolink.AutoLinkTextView first, java.lang.String firstName, io.github.armcha.autolink.AutoLinkTextView second, java.lang.String secondName) {
    runtime.core.internal.NullChecks.checkExpressionValue(first, firstName);
    runtime.core.internal.NullChecks.checkParameter(second, secondName);
    return first.getContext();
  }

  /**
   * Arrays.copyOf keeps the first argCount arguments and pads with nulls if argCount exceeds the
   * array. Example: pattern "%s/%s", args {"3","10","x"} and argCount 2 give "3/10". Uses the
   * default locale, and too few arguments for the pattern throws MissingFormatArgumentException.
   */
  public static void formatToView(java.lang.Object[] args, int argCount, java.lang.String pattern, java.lang.String destName, android.widget.TextView view) {
    java.lang.String result = java.lang.String.format(pattern, java.util.Arrays.copyOf(args, argCount));
    runtime.core.internal.NullChecks.checkExpressionValue(result, destName);
    view.setText(result);
  }

  /**
   * context is checked and launches the activity, while the Intent's source is context1.
   */
  public static void startActivityWithChecks(android.content.Context context, java.lang.String contextName, android.content.Context context1, java.lang.Class clazz) {
    runtime.core.internal.NullChecks.checkParameter(context, contextName);
    context.startActivity(new android.content.Intent(context1, clazz));
  }

  /**
   * Adds source and callback together, which keeps the two lists the same length when they grow
   * only through here. Returns a newly constructed EventCallback, not the one passed in.
   */
  public static support.pipeline.core.events.EventCallback addListener(java.util.List list, support.pipeline.core.events.EventSource source, java.util.ArrayList arrayList, support.pipeline.core.events.EventCallback callback) {
    list.add(source);
    arrayList.add(callback);
    return new support.pipeline.core.events.EventCallback();
  }

  /**
   * The text color is resolved from context and colorRes and set on the button before the dialog
   * is shown.
   */
  public static void setActionButtonColor(android.app.Activity activity, java.lang.String activityName, android.app.Activity context, int colorRes, com.afollestad.materialdialogs.internal.button.DialogActionButton button, app.ui.dialog.AppDialog dialog) {
    runtime.core.internal.NullChecks.checkParameter(activity, activityName);
    button.updateTextColor(support.graphics.color.Colors.resolveColor(context, colorRes));
    dialog.show();
  }

  /**
   * Mutates the given set, then returns a new empty HashSet whose initial capacity is size. The
   * capacity is not a size limit.
   */
  public static java.util.HashSet addAndNewSet(java.util.HashSet set, support.model.tree.Node.Element element, int size) {
    set.add(element);
    return new java.util.HashSet(size);
  }

  /**
   * Put replaces any earlier entry under key. The returned set is new and empty, with initial
   * capacity size.
   */
  public static java.util.HashSet putAndNewSet(java.util.HashMap map, java.lang.String key, support.model.tree.Node.Entry value, int size) {
    map.put(key, value);
    return new java.util.HashSet(size);
  }

  /**
   * Only text is shown; messageSource is only checked. The application context is used, so the
   * toast is not tied to the activity's lifetime.
   */
  public static void showToast(support.app.activity.BaseActivity activity, java.lang.String activityName, java.lang.String messageSource, java.lang.String toastName, java.lang.String text, int duration) {
    runtime.core.internal.NullChecks.checkParameter(activity, activityName);
    runtime.core.internal.NullChecks.checkParameter(messageSource, toastName);
    android.widget.Toast.makeText(activity.getApplicationContext(), text, duration).show();
  }

  public static lib.common.util.ValueHolder wrapAndGet(java.lang.String value) {
    return new lib.common.util.ValueHolder(value).normalize();
  }

  /**
   * Writes and applies in one call. apply persists asynchronously and reports no success or
   * failure.
   */
  public static void putIntPref(android.content.SharedPreferences receiver, java.lang.String receiverName, java.lang.String editorName, java.lang.String key, int value) {
    runtime.core.internal.NullChecks.checkExpressionValue(receiver, receiverName);
    android.content.SharedPreferences.Editor editor = receiver.edit();
    runtime.core.internal.NullChecks.checkExpressionValue(editor, editorName);
    editor.putInt(key, value);
    editor.apply();
  }

  /**
   * Concatenates without a separator. For example, "items: " and 5 log "items: 5".
   */
  public static void logDebug(java.lang.String message, int count, java.lang.String tag) {
    android.util.Log.d(tag, message + count);
  }

  /**
   * The map is keyed by type, so a second call with the same type replaces the earlier KeyedEntry.
   */
  public static void putIntStringEntry(int target, java.lang.String id, java.util.HashMap map, java.lang.String type) {
    map.put(type, new lib.common.data.model.entity.KeyedEntry(target, id));
  }

  /**
   * Same sequence as putIntPref but for a boolean. Visible to readers of prefs at once, written to
   * disk later by apply.
   */
  public static void putBooleanPref(android.content.SharedPreferences receiver, java.lang.String receiverName, java.lang.String editorName, java.lang.String key, boolean value) {
    runtime.core.internal.NullChecks.checkExpressionValue(receiver, receiverName);
    android.content.SharedPreferences.Editor editor = receiver.edit();
    runtime.core.internal.NullChecks.checkExpressionValue(editor, editorName);
    editor.putBoolean(key, value);
    editor.apply();
  }

  /**
   * getName gives the binary name, so a nested class reads like "a.Outer$Inner".
   */
  public static void appendClassName(java.lang.Class clazz, java.lang.StringBuilder sb, java.lang.String text) {
    sb.append(clazz.getName());
    sb.append(text);
  }

  public static app.api.value.checked.CheckedValue wrapTwo(java.lang.String value, java.lang.String value2) {
    new app.api.value.checked.CheckedValue(value, true);
    return new app.api.value.checked.CheckedValue(value2, true);
  }

  /**
   * Writes three fields in order: int, string, int. A reader must use the same order and types.
   */
  public static void setIndexNameCount(app.io.binary.stream.DataWriter writer, int index, java.lang.String name, int count) {
    writer.writeInt(index);
    writer.writeString(name);
    writer.writeInt(count);
  }

  public static app.api.value.checked.CheckedValue wrapThree(java.lang.String s1, java.lang.String s2, java.lang.String s3) {
    new app.api.value.checked.CheckedValue(s1, true);
    new app.api.value.checked.CheckedValue(s2, true);
    return new app.api.value.checked.CheckedValue(s3, true);
  }

  /**
   * Returns a signed difference. "hello" with origin 2 gives 3, and an origin greater than the
   * length gives a negative result.
   */
  public static int checkAndLengthDiff(java.lang.String input, java.lang.String inputName, int origin) {
    runtime.core.internal.NullChecks.checkParameter(input, inputName);
    return input.length() - origin;
  }

  /**
   * Uses the untyped channel for key, unlike postEvent, which names the value class.
   */
  public static void postNoValue(java.lang.String key, java.lang.String extra) {
    com.jeremyliao.liveeventbus.LiveEventBus.get().with(key).post(extra);
  }

  /**
   * Builds a new RenderState from the same renderer on every call and passes data through
   * unchanged.
   */
  public static void setFloats(app.graphics.render.core.Renderer renderer, float[] data) {
    renderer.render(new app.graphics.render.core.RenderState(renderer), data);
  }

  /**
   * append(null) adds the text "null", so a null left gives "nullX" for right "X".
   */
  public static java.lang.StringBuilder concat2(java.lang.String left, java.lang.String right) {
    return new java.lang.StringBuilder().append(left).append(right);
  }

  /**
   * Unlike concat2, the StringBuilder(String) constructor throws NullPointerException when s1 is
   * null.
   */
  public static java.lang.StringBuilder newBuilderWith(java.lang.String s1, java.lang.String s2) {
    return new java.lang.StringBuilder(s1).append(s2);
  }

  /**
   * Appending a Fragment uses its toString. The log line is the builder's whole content, including
   * anything appended earlier.
   */
  public static void appendFragmentAndLog(java.lang.StringBuilder receiver, androidx.fragment.app.Fragment fragment, java.lang.String logTag) {
    receiver.append(fragment);
    android.util.Log.d(logTag, receiver.toString());
  }

  /**
   * Appends four values with no separators. Starting empty, 3, "x", 4 and "!" give "3x4!".
   */
  public static void appendIntsAndStrings(java.lang.StringBuilder receiver, int intValue, java.lang.String intTag, int value, java.lang.String stringTag) {
    receiver.append(intValue);
    receiver.append(intTag);
    receiver.append(value);
    receiver.append(stringTag);
  }

  /**
   * Runs StringHelpers.replace first and trims the result afterwards, so whitespace created by the
   * replacement is also trimmed.
   */
  public static java.lang.String substringOfSplit(java.lang.String receiver, char delim1, char delim2, boolean ignoreCase, int limit) {
    return runtime.text.StringHelpers.trim(runtime.text.StringHelpers.replace(receiver, delim1, delim2, ignoreCase, limit)).toString();
  }

  public static java.lang.StringBuilder concat3(java.lang.String left, java.lang.String mid, java.lang.String right) {
    return new java.lang.StringBuilder().append(left).append(mid).append(right);
  }

  /**
   * Prints the full builder, not only value, and leaves the builder holding the appended number.
   */
  public static void appendIntAndPrint(java.lang.StringBuilder receiver, int value, java.io.PrintStream sink) {
    receiver.append(value);
    sink.println(receiver.toString());
  }

  public static java.lang.String classNameOf(java.lang.Object instance, java.lang.StringBuilder sb) {
    sb.append(instance.getClass().getName());
    return sb.toString();
  }

  /**
   * Example: "w=", 3, ", h=", 4 and "" build "w=3, h=4".
   */
  public static java.lang.StringBuilder concatMixed5(java.lang.String s1, int i2, java.lang.String s3, int i4, java.lang.String s5) {
    return new java.lang.StringBuilder().append(s1).append(i2).append(s3).append(i4).append(s5);
  }

  /**
   * mask is passed straight to AppDialog.positiveButton. The returned value is result unchanged,
   * independent of the dialog.
   */
  public static java.lang.Integer showPremiumLocked(android.app.Activity activity, app.ui.dialog.AppDialog dialog, java.lang.Integer textRes, java.lang.CharSequence text, int mask, int result) {
    app.ui.dialog.AppDialog.positiveButton(dialog, textRes, text, new com.lorrovik.solnoro.helper.PremiumLockedDialogCallback(activity), mask);
    return result;
  }

  /**
   * Example: an empty builder with true and ',' returns "true,".
   */
  public static java.lang.String appendBoolChar(java.lang.StringBuilder receiver, boolean bool, char ch) {
    receiver.append(bool);
    receiver.append(ch);
    return receiver.toString();
  }

  /**
   * getPositionDescription adds the parser's current location, so the returned text places tail
   * after it.
   */
  public static java.lang.String appendParserPosition(org.xmlpull.v1.XmlPullParser parser, java.lang.StringBuilder receiver, java.lang.String tail) {
    receiver.append(parser.getPositionDescription());
    receiver.append(tail);
    return receiver.toString();
  }

  public static void appendThreeNoLog(java.lang.StringBuilder receiver, java.lang.String a, java.lang.String b, java.lang.String c) {
    receiver.append(a);
    receiver.append(b);
    receiver.append(c);
  }

  /**
   * combine is applied to the result of copy(), not to expression directly. first is combined
   * before second, so swapping them may change the result.
   */
  public static lib.common.expr.tree.Expression applyChain(lib.common.expr.tree.Expression expression, lib.common.expr.tree.Expression first, lib.common.expr.tree.Expression second) {
    return expression.copy().combine(first).combine(second);
  }

  public static java.lang.StringBuilder concatMixed3(java.lang.String head, int middle, java.lang.String tail) {
    return new java.lang.StringBuilder().append(head).append(middle).append(tail);
  }

  public static void appendThreeChars(java.lang.StringBuilder receiver, java.lang.String head, char middle, java.lang.String tail) {
    receiver.append(head);
    receiver.append(middle);
    receiver.append(tail);
  }

  /**
   * messageName is used as the log tag, and the message is the whole builder content.
   */
  public static void logWarnTag(java.lang.StringBuilder receiver, java.lang.String message, java.lang.String messageName) {
    receiver.append(message);
    android.util.Log.w(messageName, receiver.toString());
  }

  /**
   * int addition, so overflow wraps silently.
   */
  public static int sumFour(int a, int b, int c, int d) {
    return a + b + c + d;
  }

  /**
   * translation goes to setFirst and sentences to setSecond after construction. The constructor
   * takes only the word, the pronunciation and its type.
   */
  public static app.core.data.db.entity.NoteEntry createNoteEntry(java.lang.String word, java.lang.String pronunciation, int pronunciationType, java.lang.String translation, java.lang.String sentences) {
    app.core.data.db.entity.NoteEntry result = new app.core.data.db.entity.NoteEntry(word, pronunciation, pronunciationType);
    result.setFirst(translation);
    result.setSecond(sentences);
    return result;
  }

  /**
   * Example: 3, 4, 5 and 6 give 3*4+5+6 = 23. long overflow wraps silently.
   */
  public static long multiplyAndAdd(long m1, long m2, long a1, long a2) {
    return m1 * m2 + a1 + a2;
  }

  public static java.lang.StringBuilder newBuilderOfChar(char ch) {
    return new java.lang.StringBuilder().append(ch);
  }

  public static java.lang.StringBuilder newBuilderOf(java.lang.String s) {
    return new java.lang.StringBuilder().append(s);
  }

  /**
   * Runs the four statements one at a time in argument order, so a later statement can rely on
   * what an earlier one created. If one throws, the statements after it are not run.
   */
  public static void execAll(support.storage.sql.SqlDatabase receiver, java.lang.String q1, java.lang.String q2, java.lang.String q3, java.lang.String q4) {
    receiver.execSQL(q1);
    receiver.execSQL(q2);
    receiver.execSQL(q3);
    receiver.execSQL(q4);
  }

  /**
   * contents, not urls, is what gets added to receiver; urls, activity and the helper are only
   * checked. The link color comes from context and colorRes, and the returned UrlHelper is built
   * from context2.
   */
  public static app.core.ui.widget.link.UrlHelper buildUrlSet(java.util.Set receiver, java.lang.String receiverName, textlink.mode.core.model.LinkMode[] urls, java.lang.String urlsName, textlink.mode.core.model.LinkMode[] contents, android.app.Activity activity, java.lang.String colorFrom, android.app.Activity context, int colorRes, io.github.armcha.autolink.AutoLinkTextView textView, android.app.Activity context2, java.lang.String units) {
    runtime.core.internal.NullChecks.checkParameter(receiver, receiverName);
    runtime.core.internal.NullChecks.checkParameter(urls, urlsName);
    receiver.addAll(runtime.collections.ArrayHelpers.asList(contents));
    runtime.core.internal.NullChecks.checkParameter(activity, colorFrom);
    textView.setUrlModeColor(support.graphics.color.Colors.resolveColor(context, colorRes));
    app.core.ui.widget.link.UrlHelper helper = new app.core.ui.widget.link.UrlHelper(context2);
    runtime.core.internal.NullChecks.checkParameter(helper, units);
    return helper;
  }

  /**
   * bgColor is set on bgDrawable, which shows up in the ripple only if bgDrawable is the same
   * object as content or mask.
   */
  public static android.graphics.drawable.RippleDrawable rippleOf(android.graphics.drawable.GradientDrawable bgDrawable, int bgColor, android.content.res.ColorStateList rippleColor, android.graphics.drawable.GradientDrawable content, android.graphics.drawable.Drawable mask) {
    bgDrawable.setColor(bgColor);
    return new android.graphics.drawable.RippleDrawable(rippleColor, content, mask);
  }

  /**
   * The three values are summed before resolve, and extra is added to its result. The sum can
   * overflow before resolve sees it.
   */
  public static int addAndHash(int a, int b, int c, lib.common.layout.measure.SizeResolver resolver, int size, int extra) {
    return resolver.resolve(a + b + c, size) + extra;
  }

  /**
   * setCornerRadius takes pixels, so a density-independent value must be converted by the caller
   * first.
   */
  public static android.graphics.drawable.GradientDrawable roundedDrawable(float radius, int color) {
    android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable();
    drawable.setCornerRadius(radius);
    drawable.setColor(color);
    return drawable;
  }

  /**
   * Appends RecyclerView's exceptionLabel text and returns the whole builder.
   */
  public static java.lang.String appendViewText(androidx.recyclerview.widget.RecyclerView receiver, java.lang.StringBuilder sb) {
    sb.append(receiver.exceptionLabel());
    return sb.toString();
  }

  public static java.lang.String appendStringChar(java.lang.StringBuilder receiver, java.lang.String str, char ch) {
    receiver.append(str);
    receiver.append(ch);
    return receiver.toString();
  }

  public static java.lang.String appendTwo(java.lang.StringBuilder receiver, java.lang.String s1, java.lang.String s2) {
    receiver.append(s1);
    receiver.append(s2);
    return receiver.toString();
  }

  public static java.lang.String appendThree(java.lang.StringBuilder receiver, java.lang.String s1, java.lang.String s2, java.lang.String s3) {
    receiver.append(s1);
    receiver.append(s2);
    receiver.append(s3);
    return receiver.toString();
  }

  /**
   * cancelable is set before show. The view is looked up in materialDialog's custom view, and
   * findViewById returns null when id is not in that hierarchy.
   */
  public static android.view.View findViewFromDialog(app.ui.dialog.AppDialog dialog, boolean cancelable, app.ui.dialog.AppDialog materialDialog, int id) {
    dialog.cancelable(cancelable);
    dialog.show();
    return support.dialog.DialogViews.getCustomView(materialDialog).findViewById(id);
  }

  public static common.model.vo.ListItem createListItem(java.lang.String url, int type, boolean pro) {
    common.model.vo.ListItem item = new common.model.vo.ListItem();
    item.setUrl(url);
    item.setType(type);
    item.setPro(pro);
    return item;
  }

  public static java.lang.String appendIntString(java.lang.StringBuilder receiver, int it, java.lang.String id) {
    receiver.append(it);
    receiver.append(id);
    return receiver.toString();
  }

  public static java.lang.String appendIntChar(java.lang.StringBuilder receiver, int it, char id) {
    receiver.append(it);
    receiver.append(id);
    return receiver.toString();
  }

  /**
   * target gains two entries in order, the field then the footer. Example: mask 3 with value 7
   * creates the field with 0, while mask 1 keeps 7.
   */
  public static void putNotionField(com.lorrovik.common.helper.export.content.note.NotionGenerator receiver, app.core.data.db.entity.ContentType contentType, int value, int mask, java.lang.Object unused, org.json.JSONArray target) throws org.json.JSONException {
    // bit 2 of the mask selects the default value 0
    target.put(receiver.createField(contentType, (mask & 2) != 0 ? 0 : value));
    target.put(receiver.createFooter());
  }

  /**
   * The two strings are appended without a separator. The whole builder is the message and logTag
   * is the tag.
   */
  public static void logWarn(java.lang.StringBuilder receiver, java.lang.String it, java.lang.String id, java.lang.String logTag) {
    receiver.append(it);
    receiver.append(id);
    com.microsoft.identity.common.logging.Logger.warn(receiver.toString(), logTag);
  }

  /**
   * Same as logWarn but at verbose level.
   */
  public static void logVerbose(java.lang.StringBuilder receiver, java.lang.String it, java.lang.String id, java.lang.String tag) {
    receiver.append(it);
    receiver.append(id);
    com.microsoft.identity.common.logging.Logger.verbose(receiver.toString(), tag);
  }

  /**
   * receiver2 is only checked. receiver starts the activity, with from as the Intent's source.
   */
  public static void startActivityFromTwo(android.app.Activity receiver, java.lang.String receiverName, android.app.Activity receiver2, java.lang.String receiver2Name, android.app.Activity from, java.lang.Class to) {
    runtime.core.internal.NullChecks.checkExpressionValue(receiver, receiverName);
    runtime.core.internal.NullChecks.checkParameter(receiver2, receiver2Name);
    receiver.startActivity(new android.content.Intent(from, to));
  }

  public static java.lang.String concat4(java.lang.String data, java.lang.String tag, java.lang.String sourceFile, java.lang.String sourceFileName) {
    return data + tag + sourceFile + sourceFileName;
  }

  /**
   * Returns the color resolved from context and colorRes. first and second are only checked.
   */
  public static int addAndCheck(android.content.Context first, java.lang.String firstName, android.content.Context second, java.lang.String secondName, android.content.Context context, int colorRes) {
    runtime.core.internal.NullChecks.checkExpressionValue(first, firstName);
    runtime.core.internal.NullChecks.checkParameter(second, secondName);
    return support.graphics.color.Colors.resolveColor(context, colorRes);
  }

  /**
   * ViewModelProviders returns the instance already scoped to activity when one exists, so
   * repeated calls share one model.
   */
  public static androidx.lifecycle.ViewModel viewModelOf(support.app.activity.BaseActivity activity, java.lang.Class modelClass, java.lang.String property) {
    androidx.lifecycle.ViewModel model = androidx.lifecycle.ViewModelProviders.of(activity).get(modelClass);
    runtime.core.internal.NullChecks.checkExpressionValue(model, property);
    return model;
  }

  public static java.lang.String concatLong(java.lang.String data, long tag) {
    return data + tag;
  }

  /**
   * getSimpleName is empty for an anonymous class, so only text remains in that case.
   */
  public static java.lang.String appendSimpleName(java.lang.Class receiver, java.lang.StringBuilder sb, java.lang.String text) {
    sb.append(receiver.getSimpleName());
    sb.append(text);
    return sb.toString();
  }

  /**
   * message and e are joined with no separator before logging.
   */
  public static void checkAndDebug(java.lang.String receiver, java.lang.String receiverName, java.lang.String message, java.lang.String e, app.core.data.remote.log.DebugLog log) {
    runtime.core.internal.NullChecks.checkParameter(receiver, receiverName);
    log.debug(message + e);
  }

  /**
   * Plain-text pipeline: read the HTML idea, check it, convert it with HtmlConverter, then trim
   * the result.
   */
  public static java.lang.String ideaText(common.model.vo.CategoryContent receiver, java.lang.String propertyName) {
    java.lang.String ideaText = receiver.getIdea();
    runtime.core.internal.NullChecks.checkParameter(ideaText, propertyName);
    return runtime.text.StringHelpers.trim(app.util.markup.html.convert.HtmlConverter.toPlainText(ideaText).toString()).toString();
  }

  /**
   * Same pipeline as ideaText, applied to the category's content field.
   */
  public static java.lang.String contentText(common.model.vo.CategoryContent receiver, java.lang.String propertyName) {
    java.lang.String ctText = receiver.getContent();
    runtime.core.internal.NullChecks.checkParameter(ctText, propertyName);
    return runtime.text.StringHelpers.trim(app.util.markup.html.convert.HtmlConverter.toPlainText(ctText).toString()).toString();
  }

  public static java.lang.String concatIntWith(java.lang.String prefix, int mid, java.lang.String suffix) {
    return prefix + mid + suffix;
  }

  /**
   * Same HTML-to-trimmed-plain-text pipeline, applied to a Book's content.
   */
  public static java.lang.String contentTextOf(common.model.vo.Book receiver, java.lang.String propertyName) {
    java.lang.String ctText = receiver.getContent();
    runtime.core.internal.NullChecks.checkParameter(ctText, propertyName);
    return runtime.text.StringHelpers.trim(app.util.markup.html.convert.HtmlConverter.toPlainText(ctText).toString()).toString();
  }

  /**
   * Exception.getMessage may return null, and that null is returned as is.
   */
  public static java.lang.String checkAndMessage(app.core.data.remote.log.DebugLog host, java.lang.String hostName, java.lang.Exception persist, java.lang.String persistName, app.core.data.remote.log.DebugLog receiver, java.lang.String receiverName) {
    runtime.core.internal.NullChecks.checkExpressionValue(host, hostName);
    runtime.core.internal.NullChecks.checkParameter(persist, persistName);
    runtime.core.internal.NullChecks.checkParameter(receiver, receiverName);
    return persist.getMessage();
  }

  public static java.lang.String concat2Str(java.lang.String data, java.lang.String tag) {
    return data + tag;
  }

  /**
   * Exception.toString gives the class name, followed by ": " and the message when there is one.
   */
  public static java.lang.String exceptionText(java.lang.Exception receiver, java.lang.StringBuilder sb) {
    sb.append(receiver.toString());
    return sb.toString();
  }

  /**
   * The simple name appears twice. For class Foo with "(" and ")" the builder gains "Foo(Foo)".
   */
  public static java.lang.String appendSimpleNameTwice(java.lang.Class receiver, java.lang.StringBuilder sb, java.lang.String start, java.lang.String body) {
    sb.append(receiver.getSimpleName());
    sb.append(start);
    sb.append(receiver.getSimpleName());
    sb.append(body);
    return sb.toString();
  }

  public static void addConcatToList(java.lang.String logTag, java.lang.String max, java.util.ArrayList data) {
    data.add(logTag + max);
  }

  public static java.lang.String concatInt(java.lang.String data, int tag) {
    return data + tag;
  }

  /**
   * A null message is appended as "null".
   */
  public static java.lang.String exceptionMessage(java.lang.Exception receiver, java.lang.StringBuilder sb) {
    sb.append(receiver.getMessage());
    return sb.toString();
  }

  /**
   * File concatenates as its path string.
   */
  public static java.lang.String concatFileName(java.lang.String prefix, java.io.File file, java.lang.String suffix) {
    return prefix + file + suffix;
  }

  public static java.lang.String concatEntry(java.lang.String data, support.model.tree.Node tag, java.lang.String go, support.model.tree.Node payload) {
    return data + tag + go + payload;
  }

  /**
   * Forwards start, data and body to AppDialog.title and returns result untouched.
   */
  public static java.lang.Integer showDialogWithId(int start, app.ui.dialog.AppDialog receiver, java.lang.String data, int body, int result) {
    app.ui.dialog.AppDialog.title(receiver, start, data, body);
    return result;
  }

  public static java.lang.String concatFragment(java.lang.String prefix, androidx.fragment.app.Fragment fragment, java.lang.String suffix) {
    return prefix + fragment + suffix;
  }

  public static java.lang.String concat3Str(java.lang.String data, java.lang.String tag, java.lang.String sourceFile) {
    return data + tag + sourceFile;
  }

  /**
   * Produces output[tag] = {inner: quote} and replaces any existing value under tag.
   */
  public static void putNestedJson(java.lang.String inner, java.lang.String quote, org.json.JSONObject output, java.lang.String tag) throws org.json.JSONException {
    org.json.JSONObject nested = new org.json.JSONObject();
    nested.put(inner, quote);
    output.put(tag, nested);
  }

  /**
   * Adds the four items in argument order.
   */
  public static void addFour(java.util.ArrayList receiver, app.core.data.db.entity.OptionItem view, app.core.data.db.entity.OptionItem data, app.core.data.db.entity.OptionItem tag, app.core.data.db.entity.OptionItem callback) {
    receiver.add(view);
    receiver.add(data);
    receiver.add(tag);
    receiver.add(callback);
  }

  /**
   * A null uri concatenates as "null".
   */
  public static java.lang.String concatUri(java.lang.String prefix, android.net.Uri source) {
    return prefix + source;
  }

  /**
   * The checked JSONException from put is rethrown unchecked, so callers need no throws clause.
   */
  public static org.json.JSONObject jsonOf(java.lang.String key, java.lang.String value) {
    try {
      org.json.JSONObject object = new org.json.JSONObject();
      object.put(key, value);
      return object;
    } catch (java.lang.Throwable thrown) {
      // sneakyThrow never returns; the throw here only satisfies the compiler's flow checks.
      throw sneakyThrow(thrown);
    }
  }

  public static void checkContextAndNewMap(android.content.Context context, java.lang.String contextName) {
    runtime.core.internal.NullChecks.checkParameter(context, contextName);
    new java.util.LinkedHashMap<>();
  }

  /**
   * StringBuffer is the synchronized counterpart of StringBuilder.
   */
  public static java.lang.StringBuffer newBufferOf(java.lang.String s) {
    return new java.lang.StringBuffer().append(s);
  }

  /**
   * Example: "ab".hashCode() is 3105, so with hash 1 and multiplier 31 the result is (3105+1)*31 =
   * 96286. Overflow wraps.
   */
  public static int hashCombine(java.lang.String value, int hash, int multiplier) {
    return (value.hashCode() + hash) * multiplier;
  }

  public static java.lang.String concatIntPair(java.lang.String first, int firstValue, java.lang.String second, int secondValue) {
    return first + firstValue + second + secondValue;
  }

  public static java.lang.String textOf(android.widget.EditText editText, java.lang.String textName) {
    java.lang.String text = editText.getText().toString();
    runtime.core.internal.NullChecks.checkParameter(text, textName);
    return text;
  }

  /**
   * The end index is offset+length, exclusive. "abcdef" with start 1, offset 2 and length 2 gives
   * "bcd". It throws when the end exceeds the text or start exceeds the end.
   */
  public static java.lang.String subSequenceOf(int offset, int length, java.lang.String text, int start) {
    return text.subSequence(start, offset + length).toString();
  }

  /**
   * floatToIntBits maps every NaN to one bit pattern but keeps 0.0f and -0.0f distinct, so those
   * two hash differently.
   */
  public static int hashCombineFloat(float value, int hash, int multiplier) {
    return (java.lang.Float.floatToIntBits(value) + hash) * multiplier;
  }

  /**
   * Scoped to fragment, so this is a different instance from the one viewModelOf returns for the
   * hosting activity.
   */
  public static androidx.lifecycle.ViewModel viewModelOfFragment(androidx.fragment.app.Fragment fragment, java.lang.Class modelClass, java.lang.String property) {
    androidx.lifecycle.ViewModel model = androidx.lifecycle.ViewModelProviders.of(fragment).get(modelClass);
    runtime.core.internal.NullChecks.checkExpressionValue(model, property);
    return model;
  }

  /**
   * Example: (10-2)/4+1 = 3. A zero divisor yields Infinity or NaN instead of an exception.
   */
  public static float divideWithOffset(float value, float origin, float divisor, float offset) {
    return (value - origin) / divisor + offset;
  }

  /**
   * Example: (10-2)*0.5+1 = 5.
   */
  public static float multiplyWithOffset(float value, float origin, float factor, float offset) {
    return (value - origin) * factor + offset;
  }

  // Rethrows any throwable without declaring it as a checked exception.
  private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
    // The cast to T is erased, so no ClassCastException occurs and the original throwable
    // propagates unchanged.
    throw (T) thrown;
  }
}
