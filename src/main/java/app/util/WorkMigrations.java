package app.util;

/**
 * 工作WorkManager数据库迁移版本类
 * <p>
 * 用于管理数据库版本之间的迁移逻辑，为不同版本的升级提供相应的迁移实现。
 */
public abstract class WorkMigrations {


    /**
     * 版本从1->2
     */
    public static final DatabaseMigration MIGRATION_1_2 = new DatabaseMigration(1, 2, 0);

    /**
     * 版本从3->4
     */
    public static final DatabaseMigration MIGRATION_3_4 = new DatabaseMigration(3, 4, 1);

    /**
     * 版本从4->5
     */
    public static final DatabaseMigration MIGRATION_4_5 = new DatabaseMigration(4, 5, 2);


    /**
     * 版本从6->7
     */
    public static final DatabaseMigration MIGRATION_6_7 = new DatabaseMigration(6, 7, 3);

    /**
     * 版本从7->8
     */
    public static final DatabaseMigration MIGRATION_7_8 = new DatabaseMigration(7, 8, 4);

    /**
     * 版本从8->9
     */
    public static final DatabaseMigration MIGRATION_8_9 = new DatabaseMigration(8, 9, 5);

    /**
     * 版本从11->12
     */
    public static final DatabaseMigration MIGRATION_11_12 = new DatabaseMigration(11, 12, 6);


}
