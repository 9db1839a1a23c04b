/*
 * One class implements many unrelated interfaces, and the int variant set by each constructor
 * picks the branch taken in construct, release and toString. Its main work is reading a device
 * identifier: getOaid queries a content provider and keeps the value with an expiry time in the
 * helper's cache. A second path uses shared static state: instance(Context) starts a worker thread
 * and its handler, then requestId posts a message to that handler and waits on LOCK, moving
 * pendingResult into oaid for type 0. So instance(Context) must run before requestId, or
 * workHandler is still null. The class also parses RSA private key sequences into key pairs,
 * splits dimension strings into number and unit, and hands out bitmaps sized from a byte count.
 */
package app.oaid;

import app.compose.internal.Arrangements;
import app.compose.internal.HorizontalArrangement;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Density;

import app.loader.BottomSheetItems;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.appcompat.view.menu.MenuBuilder;

import com.alipay.sdk.m.u0.b_2;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;
import com.lorrovik.solnoro.ui.main.fragment.note.NoteCollectionFragment;
import com.lorrovik.solnoro.ui.read_calendar.ReadCalendarActivity;

import component.AppComponent;

import dimension.DimensionValue;
import dimension.ValueFilter;

import flyme.FlymeIdHelper;

import idcache.IdCache;

import identifier.IdProvider;

import intents.IntentFactory;

import keyframe.Keyframe;

import app.label.LabelProvider;

import menu.MenuCallback;

import openid.OpenIdResult;

import animation.KeyframesSource;

import runtime.ActivityThreadAccess;

import app.mdns.MdnsServiceRegistry;

import x509.AlgorithmId;
import x509.PublicKeyInfo;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import asn1.CameraInitTask;
import asn1.ExpansionService;
import asn1.Sequence;

import org.bouncycastle.openssl.PEMException;
import org.bouncycastle.openssl.PEMKeyPair;
import org.bouncycastle.openssl.PEMKeyPairParser;

import pool.PoolAdapter;

import pkcs.PkcsIdentifiers;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import pkcs.RsaPrivateKeyStructure;
import pkcs.RsaPublicKeyStructure;

public final class OaidHelperImpl implements HorizontalArrangement, BottomSheetItems, com.dinuscxj.progressbar.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2, ObjectConstructor, LabelProvider, ValueFilter, KeyframesSource, MenuCallback, PEMKeyPairParser, PoolAdapter, IdProvider {
    public static OaidHelperImpl instance;
    public static volatile b_2 database;
    public static volatile OaidHelperImpl sharedInstance;
    /**
     * Written only by requestId, and only for type 0 when an answer arrived in time.
     */
    public static String oaid;
    /**
     * Read and cleared by requestId while LOCK is held.
     */
    public static String pendingResult;
    public static MdnsServiceRegistry workHandler;
    public static HandlerThread workThread;
    public static OaidCallback callback;
    public static boolean identifierSupported;
    public static Context appContext;
    /**
     * Monitor for the wait in requestId; whoever supplies pendingResult must hold it too in order
     * to notify.
     */
    public static final Object LOCK = new Object();
    public final int variant;

    /**
     * Values 1 and 8 are the only ones given their own branch, in toString and construct; 14 takes
     * the same path as the default in release.
     */
    public OaidHelperImpl(int i) {
        this.variant = i;
    }

    /**
     * The component argument is not read; variant 17 hits every default branch.
     */
    public OaidHelperImpl(AppComponent component) {
        this.variant = 17;
    }

    public OaidHelperImpl() {
        this.variant = 6;
        List list = Collections.EMPTY_LIST;
    }

    /**
     * Returns null on a null context, when the current Application cannot be found by reflection,
     * when the helper reports no support, on a null cursor or on any query exception. Otherwise it
     * returns a cached value that has not expired, or else the freshly queried one.
     */
    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }
        Context currentApplication;
        try {
            // The reflected Method is looked up once and kept in a static field, so later calls
            // only invoke it.
            if (ActivityThreadAccess.currentApplication == null) {
                (ActivityThreadAccess.currentApplication = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication")).setAccessible(true);
            }
            currentApplication = (Context) ActivityThreadAccess.currentApplication.invoke(null);
        } catch (Exception e) {
            e.toString();
            currentApplication = null;
        }
        // Support is checked here with false against the current Application, and again with true
        // against the caller's application context before the query runs.
        if (currentApplication == null || !FlymeIdHelper.getInstance().isSupported(currentApplication, false)) {
            return null;
        }
        FlymeIdHelper helper = FlymeIdHelper.getInstance();
        Context applicationContext = context.getApplicationContext();
        IdCache cache = (IdCache) helper.cache;
        // A cached value that has not expired yet is returned directly
        if (cache.expiresAt > System.currentTimeMillis()) {
            return (String) cache.value;
        }
        if (!helper.isSupported(applicationContext, true)) {
            return null;
        }
        Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
        String result = null;
        Cursor cursor = null;
        try {
            // Projection, selection and sort order are null, and the cached package name is the
            // only selection argument.
            cursor = applicationContext.getContentResolver()
                    .query(uri, null, null, new String[]{(String) cache.packageName}, null);
            if (cursor != null) {
                OpenIdResult openIdResult = FlymeIdHelper.readResult(cursor);
                result = (String) openIdResult.value;
                cache.value = result;
                cache.expiresAt = openIdResult.expiresAt;
                // The value and expiry are stored even when the code is not 1000; such a code also
                // asks the helper for an update.
                if (openIdResult.code != 1000) {
                    helper.requestUpdate(applicationContext);
                    if (!helper.isSupported(applicationContext, false)) {
                        "not support, forceQuery isSupported: "
                                .concat(String.valueOf(helper.isSupported(applicationContext, true)));
                    }
                }
            } else if (helper.isSupported(applicationContext, false)) {
                "forceQuery isSupported : "
                        .concat(String.valueOf(helper.isSupported(applicationContext, true)));
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            // Closing in finally releases the cursor whether reading succeeded or threw.
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * True for any String or null, false otherwise; an Integer 5 gives false.
     */
    @Override
    public Boolean accepts(Object o) {
        return o instanceof String || o == null;
    }

    public static void startReadCalendar(Context context) {
        startReadCalendar(context, -1L);
    }

    /**
     * The one-argument overload passes -1 as the date.
     */
    public static void startReadCalendar(Context context, long dateTime) {
        Intent intent = IntentFactory.create(context, "context", context, ReadCalendarActivity.class);
        intent.putExtra("KEY_CURRENT_DATE_TIME", dateTime);
        context.startActivity(intent);
    }

    public static NoteCollectionFragment newNoteCollectionFragment() {
        return new NoteCollectionFragment();
    }

    public static OaidHelperImpl getInstance() {
        if (instance == null) {
            instance = new OaidHelperImpl(26);
        }
        return instance;
    }

    // Splits a string such as "12.5px" into its leading number and trailing unit
    public static DimensionValue parseDimension(String s) {
        // Worked case "12.5px": the last digit is '5' at index 3, so "12.5" becomes 12.5 and the
        // unit is "px". For "40" the digit is at the last index, so the unit is null. An empty or
        // null string, a string with no digit, or a prefix such as "a1" that Float.parseFloat
        // rejects all give null.
        if (!TextUtils.isEmpty(s)) {
            int length = s.length();
            int i;
            int last = i = length - 1;
            // Scans backward and returns at the first digit met, so only the last digit decides
            // where the number ends.
            for (; i > -1; i--) {
                if (Character.isDigit(s.charAt(i))) {
                    int end = i + 1;
                    try {
                        float parseFloat = Float.parseFloat(s.substring(0, end));
                        String unit = i == last ? null : s.substring(end, length);
                        return new DimensionValue(parseFloat, unit);
                    } catch (NumberFormatException e) {
                        return null;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The property default is "unknown", and any reflection failure leaves s as "0", so the flag
     * is true only when the property reads exactly "1".
     */
    public static void readIdentifierSupport() {
        String s = "0";
        try {
            Class c = Class.forName("android.os.SystemProperties");
            s = (String) c.getMethod("get", String.class, String.class)
                    .invoke(c, "persist.sys.identifierid.supported", "unknown");
        } catch (Throwable unused) {
        }
        identifierSupported = "1".equals(s);
    }

    /**
     * Returns type when validTypes contains it, else 0.
     */
    public static final int resolveType(int type) {
        Set<Integer> types = NoteCollectionFragment.validTypes;
        Integer value = Integer.valueOf(type);
        if (!NoteCollectionFragment.validTypes.contains(Integer.valueOf(type))) {
            value = null;
        }
        if (value != null) {
            return value;
        }
        return 0;
    }

    // Posts the request to the worker thread and waits up to two seconds for its answer
    public static final void requestId(int type) {
        synchronized (LOCK) {
            // workHandler is created in instance(Context); calling this first throws
            // NullPointerException.
            Message obtainMessage = workHandler.obtainMessage();
            obtainMessage.what = 11;
            Bundle data = new Bundle();
            data.putInt("type", type);
            // Types 1 and 2 also get an "appid" key with a null value.
            if (type == 1 || type == 2) {
                data.putString("appid", null);
            }
            obtainMessage.setData(data);
            workHandler.sendMessage(obtainMessage);
            // uptimeMillis is a monotonic clock, so changing the wall clock cannot fake or hide a
            // timeout.
            long uptimeMillis = SystemClock.uptimeMillis();
            boolean interrupted = false;
            try {
                // wait releases LOCK until it returns, so another thread can take it to set
                // pendingResult and notify. A notify is not detected directly; only the elapsed
                // time below tells an answer from a timeout.
                LOCK.wait(2000L);
            } catch (InterruptedException unused) {
                interrupted = true;
                // Restores the interrupt flag that wait cleared, so callers can still see the
                // interrupt.
                Thread.currentThread().interrupt();
            }
            // Less than 2000 ms elapsed without an interrupt counts as answered. Only type 0 copies
            // pendingResult into oaid; types 1, 2 and 4 clear it. On timeout or interrupt,
            // pendingResult is left as it is.
            if (!interrupted && SystemClock.uptimeMillis() - uptimeMillis < 2000L) {
                if (type != 0) {
                    if (type == 1) {
                        if (pendingResult != null) {
                            pendingResult = null;
                        }
                    } else if (type == 2) {
                        if (pendingResult != null) {
                            pendingResult = null;
                        }
                        pendingResult = null;
                    } else if (type == 4) {
                        pendingResult = null;
                    }
                } else {
                    oaid = pendingResult;
                    pendingResult = null;
                }
            }
        }
    }

    /**
     * The database field is volatile and checked again inside the lock, so only one worker thread,
     * handler and database are created, and other threads see them fully set.
     */
    public static OaidHelperImpl instance(Context context) {
        if (sharedInstance == null) {
            synchronized (OaidHelperImpl.class) {
                appContext = context.getApplicationContext();
                sharedInstance = new OaidHelperImpl(0);
            }
        }
        if (database == null) {
            synchronized (OaidHelperImpl.class) {
                if (database == null) {
                appContext = context.getApplicationContext();
                workThread = new HandlerThread("SqlWorkThread");
                // HandlerThread.getLooper returns null for a thread that has not started, so start
                // must come first.
                workThread.start();
                workHandler = new MdnsServiceRegistry(workThread.getLooper(), 1);
                database = new b_2(appContext);
                readIdentifierSupport();
                }
            }
        }
        return sharedInstance;
    }

    /**
     * Variant 8 gives an empty LinkedHashSet; every other variant gives an empty Gson
     * LinkedTreeMap, which keeps insertion order.
     */
    @Override
    public Object construct() {
        switch (this.variant) {
            case 8:
                return new LinkedHashSet<>();
            default:
                return new LinkedTreeMap();
        }
    }

    /**
     * Density, totalSize and the direction argument are ignored; placement is delegated with false
     * as its flag, and the positions are written into outPositions.
     */
    @Override
    public void arrange(Density density, int totalSize, int[] sizes, Arrangement layoutDirection, int[] outPositions) {
        Arrangements.placeLeftOrTop(sizes, outPositions, false);
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder builder) {
        return false;
    }

    /**
     * The progress range is fixed at 0 to 1, and isValueChanged below is false for every progress.
     */
    @Override
    public float getStartProgress() {
        return 0.0F;
    }

    @Override
    public float getEndProgress() {
        return 1.0F;
    }

    @Override
    public boolean isValueChanged(float progress) {
        return false;
    }

    /**
     * Both keyframe queries throw on any call.
     */
    @Override
    public Keyframe getCurrentKeyframe() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean isCachedValueEnabled(float progress) {
        throw new IllegalStateException("not implemented");
    }

    /**
     * Requires a sequence of exactly 9 elements, the field count of a PKCS#1 RSA private key. The
     * public key is rebuilt from the modulus and public exponent, and both halves share an
     * rsaEncryption algorithm id.
     */
    @Override
    public PEMKeyPair parse(byte[] bs) throws IOException {
        try {
            Sequence sequence = Sequence.getInstance(bs);
            if (sequence.size() != 9) {
                throw new PEMException("malformed sequence in RSA private key");
            }
            RsaPrivateKeyStructure keyStruct = RsaPrivateKeyStructure.getInstance(sequence);
            BigInteger modulus = keyStruct.modulus;
            BigInteger publicExponent = keyStruct.publicExponent;
            RsaPublicKeyStructure publicKey = new RsaPublicKeyStructure();
            publicKey.modulus = modulus;
            publicKey.publicExponent = publicExponent;
            CameraInitTask algorithm = PkcsIdentifiers.RSA_ENCRYPTION;
            ExpansionService parameters = ExpansionService.INSTANCE;
            AlgorithmId algorithmId = new AlgorithmId(algorithm, parameters);
            PublicKeyInfo publicKeyInfo = new PublicKeyInfo(algorithmId, publicKey);
            PrivateKeyInfo privateKeyInfo = new PrivateKeyInfo(algorithmId, keyStruct, null, null);
            return new PEMKeyPair(publicKeyInfo, privateKeyInfo);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            String message = "problem creating RSA private key: " + e.toString();
            throw new PEMException(message, e);
        }
    }

    @Override
    public void onCloseMenu(MenuBuilder builder, boolean allMenusAreClosing) {
    }

    /**
     * Both branches cast to Bitmap and recycle it, so a non-Bitmap argument throws
     * ClassCastException.
     */
    @Override
    public void release(Object o) {
        switch (this.variant) {
            case 14: {
                Bitmap bitmap = (Bitmap) o;
                bitmap.recycle();
                return;
            }
            default:
                ((Bitmap) o).recycle();
                return;
        }
    }

    @Override
    public Object get(int i) {
        // RGB_565 uses 2 bytes per pixel, so a 1-pixel-wide bitmap of height ceil(i/2) holds at
        // least i bytes: i=5 gives height 3, or 6 bytes. i=0 gives height 0, which
        // Bitmap.createBitmap rejects.
        return Bitmap.createBitmap(1, (int) Math.ceil(i / 2.0), Bitmap.Config.RGB_565);
    }

    @Override
    public boolean isEmpty() {
        // Reports empty for every call.
        return true;
    }

    @Override
    public String toString() {
        // Only variant 1 gets a fixed label; other variants use Object's default string.
        switch (this.variant) {
            case 1:
                return "AbsoluteArrangement#Left";
            default:
                return super.toString();
        }
    }
}
