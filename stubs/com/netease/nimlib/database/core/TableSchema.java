/* Stand-in for the NetEase IM SDK (not served): a table and the SQL that creates it. */
package com.netease.nimlib.database.core;

public class TableSchema {

    private final String name;
    private Migration migration;

    public TableSchema(String name) {
        this.name = name;
    }

    public TableSchema withMigration(Migration migration) {
        this.migration = migration;
        return this;
    }

    public String getName() {
        return name;
    }

    public Migration getMigration() {
        return migration;
    }

    public abstract static class Migration {

        private final int version;

        public Migration(int version) {
            this.version = version;
        }

        public int getVersion() {
            return version;
        }

        public abstract String[] getCreateSql();

        public abstract String[] getUpgradeSql(Migration migration);
    }
}
