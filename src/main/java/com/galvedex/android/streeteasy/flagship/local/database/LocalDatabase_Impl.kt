/*
 * Gives Room the database's schema, creation, validation and DAO wiring, all driven by one ordered
 * TABLES map from table name to CREATE statement. When Room opens the file, the open delegate does
 * three things: on a fresh file it creates every table and records IDENTITY_HASH, on every open it
 * checks that each table's columns match its statement, and it starts the invalidation tracker.
 * The same map also lists the tables the tracker watches, the tables clearAllTables empties and
 * the tables dropAllTables removes, so a table added to the map takes part in all of these at
 * once.
 */
package com.galvedex.android.streeteasy.flagship.local.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.galvedex.android.streeteasy.flagship.local.database.dao.AreaChildDao
import com.galvedex.android.streeteasy.flagship.local.database.dao.AreaChildDao_Impl
import com.galvedex.android.streeteasy.flagship.local.database.dao.AreaDao
import com.galvedex.android.streeteasy.flagship.local.database.dao.AreaDao_Impl
import com.galvedex.android.streeteasy.flagship.local.database.dao.AreaRelatedDao
import com.galvedex.android.streeteasy.flagship.local.database.dao.AreaRelatedDao_Impl
import com.galvedex.android.streeteasy.flagship.local.database.dao.BuildingDao
import com.galvedex.android.streeteasy.flagship.local.database.dao.BuildingDao_Impl
import com.galvedex.android.streeteasy.flagship.local.database.dao.ConnectionConversationDao
import com.galvedex.android.streeteasy.flagship.local.database.dao.ConnectionConversationDao_Impl
import com.galvedex.android.streeteasy.flagship.local.database.dao.ConversationHasParticipantDao
import com.galvedex.android.streeteasy.flagship.local.database.dao.ConversationHasParticipantDao_Impl
import com.galvedex.android.streeteasy.flagship.local.database.dao.ConversationMessageDao
import com.galvedex.android.streeteasy.flagship.local.database.dao.ConversationMessageDao_Impl
import com.galvedex.android.streeteasy.flagship.local.database.dao.ConversationParticipantDao
import com.galvedex.android.streeteasy.flagship.local.database.dao.ConversationParticipantDao_Impl
import com.galvedex.android.streeteasy.flagship.local.database.dao.ConversationSharedHomeDao
import com.galvedex.android.streeteasy.flagship.local.database.dao.ConversationSharedHomeDao_Impl
import com.galvedex.android.streeteasy.flagship.local.database.dao.HiddenItemDao
import com.galvedex.android.streeteasy.flagship.local.database.dao.ExpertConnectionDao
import com.galvedex.android.streeteasy.flagship.local.database.dao.ExpertConnectionDao_Impl
import com.galvedex.android.streeteasy.flagship.local.database.dao.HiddenItemDao_Impl
import com.galvedex.android.streeteasy.flagship.local.database.dao.QuestionListingDao
import com.galvedex.android.streeteasy.flagship.local.database.dao.QuestionListingDao_Impl
import com.galvedex.android.streeteasy.flagship.local.database.dao.UserConnectionDao
import com.galvedex.android.streeteasy.flagship.local.database.dao.UserConnectionDao_Impl
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class LocalDatabase_Impl : LocalDatabase() {
    /**
     * Each DAO is built, with this database, the first time its property is read, and is then
     * reused for the life of this database. Because lazy locks by default, two threads reading at
     * once still get a single instance.
     */
    private val _areaDao: Lazy<AreaDao> = lazy { AreaDao_Impl(this) }
    private val _areaChildDao: Lazy<AreaChildDao> = lazy { AreaChildDao_Impl(this) }
    private val _areaRelatedDao: Lazy<AreaRelatedDao> = lazy { AreaRelatedDao_Impl(this) }
    private val _buildingDao: Lazy<BuildingDao> = lazy { BuildingDao_Impl(this) }
    private val _connectionConversationDao: Lazy<ConnectionConversationDao> = lazy { ConnectionConversationDao_Impl(this) }
    private val _conversationHasParticipantDao: Lazy<ConversationHasParticipantDao> = lazy { ConversationHasParticipantDao_Impl(this) }
    private val _conversationMessageDao: Lazy<ConversationMessageDao> = lazy { ConversationMessageDao_Impl(this) }
    private val _conversationParticipantDao: Lazy<ConversationParticipantDao> = lazy { ConversationParticipantDao_Impl(this) }
    private val _conversationSharedHomeDao: Lazy<ConversationSharedHomeDao> = lazy { ConversationSharedHomeDao_Impl(this) }
    private val _hiddenItemDao: Lazy<HiddenItemDao> = lazy { HiddenItemDao_Impl(this) }
    private val _expertConnectionDao: Lazy<ExpertConnectionDao> = lazy { ExpertConnectionDao_Impl(this) }
    private val _userConnectionDao: Lazy<UserConnectionDao> = lazy { UserConnectionDao_Impl(this) }
    private val _questionListingDao: Lazy<QuestionListingDao> = lazy { QuestionListingDao_Impl(this) }

    /**
     * Room calls this to get the callbacks it runs while opening the file: creating tables on a
     * new file, validating the schema, and the hooks around migrations.
     */
    protected override fun createOpenDelegate(): RoomOpenDelegate {
        // Version 1 matches the @Database version. The same IDENTITY_HASH is passed as both
        // identity hashes, which Room compares with the hash stored in room_master_table of an
        // existing file.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {
            public override fun createAllTables(connection: SQLiteConnection) {
                // Runs the CREATE statements in the map's insertion order; IF NOT EXISTS leaves
                // any table that already exists untouched, columns included.
                TABLES.values.forEach { connection.execSQL(it) }
                // The master table and its single row record which schema hash built this file,
                // and INSERT OR REPLACE overwrites any earlier row with that id instead of
                // failing.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
            }

            // Drops only the tables named in TABLES, each with IF EXISTS so a missing one is
            // skipped; room_master_table is not dropped here.
            public override fun dropAllTables(connection: SQLiteConnection) {
                TABLES.keys.forEach { connection.execSQL("DROP TABLE IF EXISTS `$it`") }
            }

            // Nothing more runs after the tables are first created, because createAllTables
            // already does all the setup.
            public override fun onCreate(connection: SQLiteConnection) {
            }

            // Starts table-change tracking on the opened connection; without it, flows built with
            // createFlow, such as observeHiddenItem, would not be told about writes.
            public override fun onOpen(connection: SQLiteConnection) {
                internalInitInvalidationTracker(connection)
            }

            // Drops Room's full-text-search sync triggers; this runs only before a migration, not
            // on a plain open.
            public override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            /**
             * Each table must hold exactly the columns its CREATE statement names.
             */
            public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                // Tables are checked in TABLES order, and the first mismatch ends validation, so
                // only that table shows up in the failure message.
                for ((_table, _createSql) in TABLES) {
                    // Expected names come from the CREATE text: each backticked name followed by a
                    // space and an upper-case type word. For hidden_items, `id` TEXT and `type`
                    // TEXT match, but the names inside PRIMARY KEY(`id`, `type`) are followed by a
                    // comma or a bracket and do not, which gives {id, type}. Only names are
                    // compared, not types, nullability or keys.
                    val _expected: Set<String> = Regex("`(\\w+)` [A-Z]+").findAll(_createSql).map { it.groupValues[1] }.toSet()
                    // Reads the columns the table really has in the opened file.
                    val _existing: TableInfo = TableInfo.read(connection, _table)
                    // Set equality ignores column order, but an extra, missing or renamed column
                    // fails the check, and so does a table read back with no columns.
                    if (_existing.columns.keys != _expected) {
                        // A false result carries the table name, the expected names and what was
                        // found, and Room then fails the open with this message.
                        return RoomOpenDelegate.ValidationResult(false, "$_table(com.galvedex.android.streeteasy.flagship.local.database).\n Expected columns:\n$_expected\n Found:\n$_existing")
                    }
                }
                // Reached only when every table in TABLES matched.
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    /**
     * The tracker watches every table in TABLES, with no full-text-search shadow tables and no
     * views, so a table left out of the map would not notify flows when it is written.
     */
    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, *TABLES.keys.toTypedArray())
    }

    /**
     * Deletes the rows of every table in TABLES but keeps the tables; false tells performClear
     * there are no foreign keys to deal with.
     */
    public override fun clearAllTables() {
        super.performClear(false, *TABLES.keys.toTypedArray())
    }

    /**
     * Maps each DAO type to the converter classes its implementation reports through
     * getRequiredConverters; HiddenItemDao_Impl, for one, reports an empty list.
     */
    protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        _typeConvertersMap.put(AreaDao::class, AreaDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(AreaChildDao::class, AreaChildDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(AreaRelatedDao::class, AreaRelatedDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(BuildingDao::class, BuildingDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ConnectionConversationDao::class, ConnectionConversationDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ConversationHasParticipantDao::class, ConversationHasParticipantDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ConversationMessageDao::class, ConversationMessageDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ConversationParticipantDao::class, ConversationParticipantDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ConversationSharedHomeDao::class, ConversationSharedHomeDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(HiddenItemDao::class, HiddenItemDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ExpertConnectionDao::class, ExpertConnectionDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(UserConnectionDao::class, UserConnectionDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(QuestionListingDao::class, QuestionListingDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * No auto-migration specs are needed, so Room gets an empty set.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    /**
     * With the database at version 1, there is no earlier version to migrate from automatically.
     */
    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        mutableListOf()

    /**
     * These properties read the Lazy fields above, so repeated reads return the same DAO object.
     */
    override val areaDao: AreaDao get() = _areaDao.value
    override val areaChildDao: AreaChildDao get() = _areaChildDao.value
    override val areaRelatedDao: AreaRelatedDao get() = _areaRelatedDao.value
    override val buildingDao: BuildingDao get() = _buildingDao.value
    override val connectionConversationDao: ConnectionConversationDao get() = _connectionConversationDao.value
    override val conversationHasParticipantDao: ConversationHasParticipantDao get() = _conversationHasParticipantDao.value
    override val conversationMessageDao: ConversationMessageDao get() = _conversationMessageDao.value
    override val conversationParticipantDao: ConversationParticipantDao get() = _conversationParticipantDao.value
    override val conversationSharedHomeDao: ConversationSharedHomeDao get() = _conversationSharedHomeDao.value
    /**
     * hiddenListingDao is backed by the _hiddenItemDao field, an HiddenItemDao_Impl.
     */
    override val hiddenListingDao: HiddenItemDao get() = _hiddenItemDao.value
    override val expertConnectionDao: ExpertConnectionDao get() = _expertConnectionDao.value
    override val userConnectionDao: UserConnectionDao get() = _userConnectionDao.value
    override val questionListingDao: QuestionListingDao get() = _questionListingDao.value

    /**
     * TABLES is a linkedMapOf, so iteration follows insertion order, area first and sale_data
     * last, and that order sets the order of creating, dropping, validating and clearing. Each key
     * must equal the table name inside its statement, because drop, clear, validation and the
     * tracker use the key while creation uses the text.
     */
    private companion object {
        /**
         * Written into room_master_table when the tables are created, and given to the open
         * delegate for comparison. It is a fixed string, not computed from TABLES at run time, so
         * editing a statement leaves it unchanged.
         */
        const val IDENTITY_HASH = "5f0c9b1e2a7d43c8b6e1f0a9d2c4e7b3"

        /** Each table and the statement that creates it. */
        val TABLES: Map<String, String> = linkedMapOf(
            "area" to "CREATE TABLE IF NOT EXISTS `area` (`id` INTEGER NOT NULL, `level` INTEGER NOT NULL, `name` TEXT NOT NULL, `parentId` INTEGER NOT NULL, `boundaryEncodedPoints` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "area_child" to "CREATE TABLE IF NOT EXISTS `area_child` (`areaId` INTEGER NOT NULL, `childId` INTEGER NOT NULL, PRIMARY KEY(`areaId`, `childId`))",
            "area_related" to "CREATE TABLE IF NOT EXISTS `area_related` (`areaId` INTEGER NOT NULL, `relatedId` INTEGER NOT NULL, PRIMARY KEY(`areaId`, `relatedId`))",
            "building" to "CREATE TABLE IF NOT EXISTS `building` (`id` TEXT NOT NULL, `areaName` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "connection_conversations" to "CREATE TABLE IF NOT EXISTS `connection_conversations` (`id` TEXT NOT NULL, `conversationId` TEXT NOT NULL, `avatarUrl` TEXT NOT NULL, `name` TEXT NOT NULL, `brokerageName` TEXT NOT NULL, `persona` TEXT NOT NULL, `status` TEXT NOT NULL, `avatarBackgroundColor` TEXT NOT NULL, PRIMARY KEY(`id`, `conversationId`))",
            "connection_conversation_participants" to "CREATE TABLE IF NOT EXISTS `connection_conversation_participants` (`id` INTEGER NOT NULL, `conversationId` TEXT NOT NULL, `name` TEXT NOT NULL, `persona` TEXT NOT NULL, `avatarUrl` TEXT NOT NULL, `avatarBackgroundColor` TEXT NOT NULL, PRIMARY KEY(`id`, `conversationId`))",
            "conversation_has_participants" to "CREATE TABLE IF NOT EXISTS `conversation_has_participants` (`conversationId` TEXT NOT NULL, `participantId` TEXT NOT NULL, PRIMARY KEY(`conversationId`, `participantId`))",
            "conversation_messages" to "CREATE TABLE IF NOT EXISTS `conversation_messages` (`id` TEXT NOT NULL, `conversationId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER, `message` TEXT NOT NULL, `senderId` TEXT, `status` TEXT NOT NULL, `isSilent` INTEGER NOT NULL, `listingsIds` TEXT NOT NULL, PRIMARY KEY(`id`, `conversationId`))",
            "conversation_participants" to "CREATE TABLE IF NOT EXISTS `conversation_participants` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `personaType` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `createdAt` INTEGER, `updatedAt` INTEGER, `name` TEXT NOT NULL, `email` TEXT NOT NULL, `avatarUrl` TEXT NOT NULL, `avatarBackgroundColor` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "conversation_shared_home" to "CREATE TABLE IF NOT EXISTS `conversation_shared_home` (`id` TEXT NOT NULL, `conversationId` TEXT NOT NULL, `listingId` TEXT NOT NULL, `sharedAt` INTEGER NOT NULL, `sharedBy` TEXT NOT NULL, `sharedTo` TEXT NOT NULL, PRIMARY KEY(`id`, `conversationId`))",
            "hidden_items" to "CREATE TABLE IF NOT EXISTS `hidden_items` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`, `type`))",
            "listing" to "CREATE TABLE IF NOT EXISTS `listing` (`id` TEXT NOT NULL, `buildingId` TEXT, `bedroomCount` INTEGER NOT NULL, `fullBathroomCount` INTEGER NOT NULL, `furnished` INTEGER NOT NULL, `halfBathroomCount` INTEGER NOT NULL, `interestingPriceDelta` INTEGER, `livingAreaSize` INTEGER NOT NULL, `mediaAssetCount` INTEGER NOT NULL, `offMarketAt` INTEGER, `photoKey` TEXT, `price` INTEGER NOT NULL, `sourceGroupLabel` TEXT NOT NULL, `street` TEXT NOT NULL, `type` TEXT NOT NULL, `unit` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "rental_data" to "CREATE TABLE IF NOT EXISTS `rental_data` (`listingId` TEXT NOT NULL, `availableAt` INTEGER, `isRelloCtaEnabled` INTEGER NOT NULL, `leaseTerm` REAL, `monthsFree` REAL, `netEffectiveRent` INTEGER NOT NULL, `noFee` INTEGER, `relloLink` TEXT, `status` TEXT NOT NULL, PRIMARY KEY(`listingId`))",
            "expert_connections" to "CREATE TABLE IF NOT EXISTS `expert_connections` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `status` TEXT NOT NULL, `sortIndex` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "user_connections" to "CREATE TABLE IF NOT EXISTS `user_connections` (`id` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `name` TEXT NOT NULL, `brokerageName` TEXT NOT NULL, `sortIndex` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "question_listing" to "CREATE TABLE IF NOT EXISTS `question_listing` (`id` TEXT NOT NULL, `questionId` TEXT NOT NULL, `type` TEXT NOT NULL, `question` TEXT NOT NULL, `answer` TEXT NOT NULL, `dateAsked` INTEGER, `isAnswered` INTEGER NOT NULL, `isHelpful` INTEGER, PRIMARY KEY(`questionId`))",
            "sale_data" to "CREATE TABLE IF NOT EXISTS `sale_data` (`listingId` TEXT NOT NULL, `saleType` TEXT NOT NULL, `soldPrice` INTEGER, `status` TEXT NOT NULL, PRIMARY KEY(`listingId`))",
        )
    }
}
