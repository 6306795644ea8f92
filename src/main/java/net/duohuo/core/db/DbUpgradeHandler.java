/*
 * Receives the database and the version being upgraded from.
 */
package net.duohuo.core.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * 升级链上的一步, 做完调用 chain.next()
 */
public interface DbUpgradeHandler {
    void doUpgrade(SQLiteDatabase db, int oldVersion, DbUpgradeChain chain);
}
