/*
 * Runs the added handlers one at a time against one database and old version. Each handler moves
 * the chain on by calling next, so a handler that does not call it stops the rest.
 */
package net.duohuo.core.db;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * 按添加顺序依次执行的数据库升级
 */
public class DbUpgradeChain {
    final SQLiteDatabase db;
    final int oldVersion;
    final List<DbUpgradeHandler> handlers = new ArrayList<DbUpgradeHandler>();
    /**
     * Index of the next handler. upgrade resets it to 0, so the chain can run again from the
     * start.
     */
    int index;

    public DbUpgradeChain(SQLiteDatabase db, int oldVersion) {
        this.db = db;
        this.oldVersion = oldVersion;
    }

    public DbUpgradeChain addDbUpgradeHandler(DbUpgradeHandler handler) {
        handlers.add(handler);
        return this;
    }

    public void upgrade() {
        index = 0;
        next();
    }

    public void next() {
        if (index < handlers.size()) {
            // The index advances before the call, so a next() from inside the handler moves on
            // instead of repeating it.
            handlers.get(index++).doUpgrade(db, oldVersion, this);
        }
    }
}
