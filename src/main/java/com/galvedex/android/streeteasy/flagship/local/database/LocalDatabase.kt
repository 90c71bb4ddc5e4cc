/*
 * Declares the Room database: seventeen entity types, schema version 1, the converters its columns
 * use and one abstract property per DAO. It also hands out one shared instance. getInstance builds
 * that instance lazily from the application context, and LocalDatabase_Impl supplies the table
 * statements and the DAO objects behind the properties. Callers reach every table by calling
 * getInstance and then reading a DAO property. With exportSchema false, no schema file is written
 * at build time.
 */
package com.galvedex.android.streeteasy.flagship.local.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.flagship.local.database.dao.AreaChildDao
import com.galvedex.android.streeteasy.flagship.local.database.dao.AreaDao
import com.galvedex.android.streeteasy.flagship.local.database.dao.AreaRelatedDao
import com.galvedex.android.streeteasy.flagship.local.database.dao.BuildingDao
import com.galvedex.android.streeteasy.flagship.local.database.dao.ConnectionConversationDao
import com.galvedex.android.streeteasy.flagship.local.database.dao.ConversationHasParticipantDao
import com.galvedex.android.streeteasy.flagship.local.database.dao.ConversationMessageDao
import com.galvedex.android.streeteasy.flagship.local.database.dao.ConversationParticipantDao
import com.galvedex.android.streeteasy.flagship.local.database.dao.ConversationSharedHomeDao
import com.galvedex.android.streeteasy.flagship.local.database.dao.ExpertConnectionDao
import com.galvedex.android.streeteasy.flagship.local.database.dao.HiddenItemDao
import com.galvedex.android.streeteasy.flagship.local.database.dao.QuestionListingDao
import com.galvedex.android.streeteasy.flagship.local.database.dao.UserConnectionDao
import com.galvedex.android.streeteasy.flagship.local.database.entity.BuildingEntity
import com.galvedex.android.streeteasy.flagship.local.database.entity.area.AreaChildEntity
import com.galvedex.android.streeteasy.flagship.local.database.entity.area.AreaEntity
import com.galvedex.android.streeteasy.flagship.local.database.entity.area.AreaRelatedEntity
import com.galvedex.android.streeteasy.flagship.local.database.entity.connection.ConnectionConversationEntity
import com.galvedex.android.streeteasy.flagship.local.database.entity.connection.ConnectionConversationParticipantEntity
import com.galvedex.android.streeteasy.flagship.local.database.entity.connection.ExpertConnectionEntity
import com.galvedex.android.streeteasy.flagship.local.database.entity.connection.UserConnectionEntity
import com.galvedex.android.streeteasy.flagship.local.database.entity.conversation.ConversationHasParticipantEntity
import com.galvedex.android.streeteasy.flagship.local.database.entity.conversation.ConversationMessageEntity
import com.galvedex.android.streeteasy.flagship.local.database.entity.conversation.ConversationParticipantEntity
import com.galvedex.android.streeteasy.flagship.local.database.entity.conversation.ConversationSharedHomeEntity
import com.galvedex.android.streeteasy.flagship.local.database.entity.listing.HiddenItemEntity
import com.galvedex.android.streeteasy.flagship.local.database.entity.listing.ListingEntity
import com.galvedex.android.streeteasy.flagship.local.database.entity.listing.QuestionListingEntity
import com.galvedex.android.streeteasy.flagship.local.database.entity.listing.RentalDataEntity
import com.galvedex.android.streeteasy.flagship.local.database.entity.listing.SaleDataEntity

/**
 * The app's Room database, opened once for the whole process on first use.
 */
@Database(
    entities = [
        AreaEntity::class, AreaChildEntity::class, AreaRelatedEntity::class, BuildingEntity::class,
        ConnectionConversationEntity::class, ConnectionConversationParticipantEntity::class,
        ConversationHasParticipantEntity::class, ConversationMessageEntity::class,
        ConversationParticipantEntity::class, ConversationSharedHomeEntity::class, HiddenItemEntity::class,
        ListingEntity::class, RentalDataEntity::class, SaleDataEntity::class, ExpertConnectionEntity::class,
        UserConnectionEntity::class, QuestionListingEntity::class,
    ],
    version = 1,
    exportSchema = false,
)
/**
 * Registers Converters so Room can store Date as a Long timestamp, List<String> as JSON text and
 * ListingType by its enum name in entity columns.
 */
@TypeConverters(Converters::class)
abstract class LocalDatabase : RoomDatabase() {
    /**
     * Each DAO is abstract here and supplied by LocalDatabase_Impl, which builds it on the first
     * read and returns that same object afterwards.
     */
    abstract val areaDao: AreaDao
    abstract val areaChildDao: AreaChildDao
    abstract val areaRelatedDao: AreaRelatedDao
    abstract val buildingDao: BuildingDao
    abstract val connectionConversationDao: ConnectionConversationDao
    abstract val conversationHasParticipantDao: ConversationHasParticipantDao
    abstract val conversationMessageDao: ConversationMessageDao
    abstract val conversationParticipantDao: ConversationParticipantDao
    abstract val conversationSharedHomeDao: ConversationSharedHomeDao
    abstract val hiddenListingDao: HiddenItemDao
    abstract val expertConnectionDao: ExpertConnectionDao
    abstract val userConnectionDao: UserConnectionDao
    abstract val questionListingDao: QuestionListingDao

    companion object {
        /**
         * Room opens this file name in the app's database directory, so a different name would
         * open a new, empty database next to the old one.
         */
        private const val DATABASE_NAME = "local_database.db"

        @Volatile
        private var instance: LocalDatabase? = null

        /**
         * Uses double-checked locking. The first null check skips the lock once a database exists.
         * Inside the lock on the companion, the second check lets only the first of two racing
         * callers build the database, and the other gets that same instance. build() only sets
         * Room up; the file is opened, created or validated when a DAO first runs a query. The
         * database holds the application context, not a shorter-lived one.
         */
        fun getInstance(): LocalDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(StreetEasyApplication.getInstance(), LocalDatabase::class.java, DATABASE_NAME)
                .build()
                .also { instance = it }
        }
    }
}
