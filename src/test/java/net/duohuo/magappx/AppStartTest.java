/*
 * Starts the real application under Robolectric and checks what its startup wires together. This
 * covers the Ioc bindings for dialog, cookie jar, interceptor and the singleton OkHttpClient, the
 * scheme app code, and the database at version 5. Further tests cover the version-5 table upgrade,
 * the order rules of DbUpgradeChain, committing and reloading UserPreference, Ioc scoping, and
 * EventBus listeners keyed by tag.
 */
package net.duohuo.magappx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import net.duohuo.core.db.DbUpgradeChain;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Instance;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.NetInterceptor;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.net.RequestInterceptor;
import net.duohuo.magappx.common.view.dialog.MagDialog;
import net.duohuo.magappx.common.web.SimpleCookieJar;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationStartsAndJoinsItsParts() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MajiaApplication);
        assertTrue(Ioc.get(IDialog.class) instanceof MagDialog);
        assertTrue(Ioc.get(CookieJar.class) instanceof SimpleCookieJar);
        assertTrue(Ioc.get(NetInterceptor.class) instanceof RequestInterceptor);
        assertSame(Ioc.get(OkHttpClient.class), Ioc.get(OkHttpClient.class));
        // The client must carry the cookie jar that Ioc hands out, so cookies set through either
        // one are shared.
        assertSame(Ioc.get(CookieJar.class), Ioc.get(OkHttpClient.class).cookieJar());
        assertEquals("magappx", UrlScheme.appcode);
        SQLiteDatabase db = Ioc.get(DhDB.class).getDb();
        assertEquals(5, db.getVersion());
        assertTrue(db.getPath().endsWith(RuntimeEnvironment.getApplication().getString(R.string.app_code)));
    }

    @Test
    public void version5UpgradeAddsColumnsToAnOlderSystemNotifyTable() {
        // Creates a version-4 file named magappx whose systemNotify2 table has only id. The query
        // below expects DhDB, opening at version 5, to append the four remaining columns in this
        // order.
        new SQLiteOpenHelper(RuntimeEnvironment.getApplication(), "magappx", null, 4) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE systemNotify2 (id INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase().close();
        Cursor cursor = Ioc.get(DhDB.class).getDb().rawQuery("PRAGMA table_info(systemNotify2)", null);
        List<String> columns = new ArrayList<String>();
        while (cursor.moveToNext()) {
            columns.add(cursor.getString(1));
        }
        cursor.close();
        assertEquals("[id, userId, create_time, notifyId, from_num_str]", columns.toString());
    }

    @Test
    public void upgradeChainRunsItsHandlersInOrder() {
        final List<Integer> ran = new ArrayList<Integer>();
        // Handlers run in the order added, but each one runs only if the previous called
        // chain.next(): handler 2 never calls it, so 3 is skipped. A null db is enough because no
        // handler touches it.
        new DbUpgradeChain(null, 3)
                .addDbUpgradeHandler((db, oldVersion, chain) -> { ran.add(1); chain.next(); })
                .addDbUpgradeHandler((db, oldVersion, chain) -> ran.add(2))
                .addDbUpgradeHandler((db, oldVersion, chain) -> ran.add(3))
                .upgrade();
        assertEquals("[1, 2]", ran.toString());
    }

    @Test
    public void preferencesCommitAndLoadAgain() {
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = 7;
        preference.token = "t7";
        preference.commit();
        // Clearing the fields shows that load() really reads the committed values back, rather
        // than them just lingering in memory.
        preference.userId = 0;
        preference.token = null;
        preference.load();
        assertEquals(7, preference.userId);
        assertEquals("t7", preference.token);
    }

    @Test
    public void iocBindingsGiveOneInstanceWhenSingletonAndBuildOnce() {
        final int[] built = {0};
        // The factory counts its calls; with singleton scope two gets must return one object and
        // build it only once.
        Ioc.build(context -> {
            built[0]++;
            return new StringBuilder();
        }).to(CharSequence.class).scope(Instance.InstanceScope.SCOPE_SINGLETON);
        assertSame(Ioc.get(CharSequence.class), Ioc.get(CharSequence.class));
        assertEquals(1, built[0]);
        // A plain bind without singleton scope yields a new StringBuilder for each get.
        Ioc.bind(StringBuilder.class).to(Appendable.class);
        assertNotSame(Ioc.get(Appendable.class), Ioc.get(Appendable.class));
        assertSame(Ioc.get(EventBus.class), Ioc.get(EventBus.class));
    }

    @Test
    public void eventListenersByTagAndTheirRemoval() {
        EventBus bus = Ioc.get(EventBus.class);
        final List<String> got = new ArrayList<String>();
        // Registering a second listener under the same event and tag "A" replaces the first, which
        // is why a1 never appears.
        bus.registerListener("e", "A", listener(got, "a1"));
        bus.registerListener("e", "A", listener(got, "a2"));
        bus.registerListener("e", "B", listener(got, "b"));
        bus.fireEvent("e", "x");
        bus.unregisterListener("e", "B");
        bus.fireEvent("e", "y");
        // After clearEvents, firing "z" reaches no listener, so the expected list ends with a2y.
        bus.clearEvents("e");
        bus.fireEvent("e", "z");
        assertEquals("[a2x, bx, a2y]", got.toString());
    }

    static OnEventListener listener(final List<String> got, final String name) {
        return new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // Records the listener's name joined with the event's first parameter, for example
                // a2 and x give a2x.
                got.add(name + event.getParams()[0]);
                return true;
            }
        };
    }
}
