package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.galvedex.android.streeteasy.flagship.local.database.Converters
import com.galvedex.android.streeteasy.flagship.local.database.entity.BuildingEntity
import com.galvedex.android.streeteasy.flagship.local.database.entity.conversation.ConversationParticipantEntity
import com.galvedex.android.streeteasy.flagship.local.database.entity.conversation.ConversationSharedHomeEntity
import com.galvedex.android.streeteasy.flagship.local.database.entity.conversation.ConversationSharedHomeLocal
import com.galvedex.android.streeteasy.flagship.local.database.entity.listing.ListingEntity
import com.galvedex.android.streeteasy.flagship.local.database.entity.listing.ListingLocal
import com.galvedex.android.streeteasy.flagship.local.database.entity.listing.RentalDataEntity
import com.galvedex.android.streeteasy.flagship.local.database.entity.listing.SaleDataEntity
import com.galvedex.android.streeteasy.flagship.models.listing.ListingType

import java.util.Date
import javax.annotation.processing.Generated

import kotlinx.coroutines.flow.Flow

import kotlin.reflect.KClass

/**
 * ConversationSharedHomeDao implementation for local database access of shared homes in a conversation.
 */
@Generated("androidx.room.RoomProcessor")
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "OVERRIDE_DEPRECATION"])
public class ConversationSharedHomeDao_Impl : ConversationSharedHomeDao {
  private val db: RoomDatabase

  private val __converters: Converters = Converters()

  private val __insertAdapterOfConversationSharedHomeEntity:
      EntityInsertAdapter<ConversationSharedHomeEntity>

  private val __deleteAdapterOfConversationSharedHomeEntity: EntityDeleteOrUpdateAdapter<ConversationSharedHomeEntity>

  private val __updateAdapterOfConversationSharedHomeEntity:
      EntityDeleteOrUpdateAdapter<ConversationSharedHomeEntity>

  public constructor(__db: RoomDatabase) {
    this.db = __db
    this.__insertAdapterOfConversationSharedHomeEntity = object :
        EntityInsertAdapter<ConversationSharedHomeEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `conversation_shared_home` (`id`,`conversationId`,`listingId`,`sharedAt`,`sharedBy`,`sharedTo`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ConversationSharedHomeEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.conversationId)
        statement.bindText(3, entity.listingId)
        val _tmp: Long? = __converters.dateToTimestamp(entity.sharedAt)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp)
        }
        statement.bindText(5, entity.sharedBy)
        val _tmp_1: String = __converters.fromList(entity.sharedTo)
        statement.bindText(6, _tmp_1)
      }
    }
    this.__deleteAdapterOfConversationSharedHomeEntity = ConversationSharedHomeDeleteAdapter()
    this.__updateAdapterOfConversationSharedHomeEntity = object :
        EntityDeleteOrUpdateAdapter<ConversationSharedHomeEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR IGNORE `conversation_shared_home` SET `id` = ?,`conversationId` = ?,`listingId` = ?,`sharedAt` = ?,`sharedBy` = ?,`sharedTo` = ? WHERE `id` = ? AND `conversationId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ConversationSharedHomeEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.conversationId)
        statement.bindText(3, entity.listingId)
        val _tmp: Long? = __converters.dateToTimestamp(entity.sharedAt)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp)
        }
        statement.bindText(5, entity.sharedBy)
        val _tmp_1: String = __converters.fromList(entity.sharedTo)
        statement.bindText(6, _tmp_1)
        statement.bindText(7, entity.id)
        statement.bindText(8, entity.conversationId)
      }
    }
  }

  public override suspend fun insert(item: ConversationSharedHomeEntity): Long =
      performSuspending(db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfConversationSharedHomeEntity.insertAndReturnId(_connection,
        item)
    _result
  }

  public override suspend fun insert(items: List<ConversationSharedHomeEntity>): List<Long> =
      performSuspending(db, false, true) { _connection ->
    val _result: List<Long> =
        __insertAdapterOfConversationSharedHomeEntity.insertAndReturnIdsList(_connection, items)
    _result
  }

  public override suspend fun delete(item: ConversationSharedHomeEntity): Unit =
      performSuspending(db, false, true) { _connection ->
    __deleteAdapterOfConversationSharedHomeEntity.handle(_connection, item)
  }

  public override suspend fun update(item: ConversationSharedHomeEntity): Unit =
      performSuspending(db, false, true) { _connection ->
    __updateAdapterOfConversationSharedHomeEntity.handle(_connection, item)
  }

  public override suspend fun update(item: List<ConversationSharedHomeEntity>): Unit =
      performSuspending(db, false, true) { _connection ->
    __updateAdapterOfConversationSharedHomeEntity.handleMultiple(_connection, item)
  }

  public override suspend fun insertOrUpdate(item: ConversationSharedHomeEntity,) {
    performInTransactionSuspending(db) {
      super@ConversationSharedHomeDao_Impl.insertOrUpdate(item)
    }
  }

  public override suspend fun insertOrUpdate(items: List<ConversationSharedHomeEntity>) {
    performInTransactionSuspending(db) {
      super@ConversationSharedHomeDao_Impl.insertOrUpdate(items)
    }
  }

  public override fun observeSharedHomesByConversationId(conversationId: String):
      Flow<List<ConversationSharedHomeLocal>> {
    val _sql: String =
        "SELECT * FROM conversation_shared_home WHERE conversationId =? ORDER BY sharedAt DESC"
    return createFlow(db, true, arrayOf("rental_data", "sale_data", "building", "listing",
        "conversation_participants", "conversation_shared_home")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, conversationId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
        val _columnIndexOfListingId: Int = getColumnIndexOrThrow(_stmt, "listingId")
        val _columnIndexOfSharedAt: Int = getColumnIndexOrThrow(_stmt, "sharedAt")
        val _columnIndexOfSharedBy: Int = getColumnIndexOrThrow(_stmt, "sharedBy")
        val _columnIndexOfSharedTo: Int = getColumnIndexOrThrow(_stmt, "sharedTo")
        val _collectionListing: ArrayMap<String, ListingLocal?> =
            ArrayMap<String, ListingLocal?>()
        val _collectionSharedByParticipant: ArrayMap<String, ConversationParticipantEntity?> =
            ArrayMap<String, ConversationParticipantEntity?>()
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfListingId)
          _collectionListing.put(_tmpKey, null)
          val _tmpKey_1: String = _stmt.getText(_columnIndexOfSharedBy)
          _collectionSharedByParticipant.put(_tmpKey_1, null)
        }
        _stmt.reset()
        __fetchRelationshipListing(_connection, _collectionListing)
        __fetchRelationshipConversationParticipants(_connection, _collectionSharedByParticipant)
        val _result: MutableList<ConversationSharedHomeLocal> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpConversationId: String
          _tmpConversationId = _stmt.getText(_columnIndexOfConversationId)
          val _tmpListingId: String
          _tmpListingId = _stmt.getText(_columnIndexOfListingId)
          val _tmpSharedAt: Date
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfSharedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfSharedAt)
          }
          val _tmp_1: Date? = __converters.fromTimestamp(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpSharedAt = _tmp_1
          }
          val _tmpSharedBy: String
          _tmpSharedBy = _stmt.getText(_columnIndexOfSharedBy)
          val _tmpSharedTo: List<String>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfSharedTo)
          _tmpSharedTo = __converters.toList(_tmp_2)
          val _tmpConversationSharedHome: ConversationSharedHomeEntity =
              ConversationSharedHomeEntity(_tmpId,_tmpConversationId,_tmpListingId,_tmpSharedAt,_tmpSharedBy,_tmpSharedTo)
          val _tmpListingId_1: String
          _tmpListingId_1 = _stmt.getText(_columnIndexOfListingId)
          val _tmpSharedByParticipant: ConversationParticipantEntity?
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfSharedBy)
          _tmpSharedByParticipant = _collectionSharedByParticipant.get(_tmpKey_2)
          _result.add(ConversationSharedHomeLocal(_tmpConversationSharedHome,
              _collectionListing.get(_tmpListingId_1), _tmpSharedByParticipant))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearSharedHomes(conversationId: String): Unit =
      performSuspending(db, false, true) { _connection ->
    val _sql: String = "DELETE FROM conversation_shared_home WHERE conversationId =?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, conversationId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun clearTable(): Unit = performSuspending(db, false, true) { _connection
      ->
    val _sql: String = "DELETE FROM conversation_shared_home"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun runInTransaction(action: suspend () -> Unit) {
    performInTransactionSuspending(db) {
      super@ConversationSharedHomeDao_Impl.runInTransaction(action)
    }
  }

  private fun __fetchRelationshipBuilding(_connection: SQLiteConnection,
      _map: ArrayMap<String, BuildingEntity?>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipBuilding(_connection, _tmpMap)
      }
      return
    }
    val _sb: StringBuilder = StringBuilder()
    _sb.append("SELECT `id`,`areaName`,`type` FROM `building` WHERE `id` IN (")
    val _inputSize: Int = _keySet.size
    appendPlaceholders(_sb, _inputSize)
    _sb.append(")")
    val _sql: String = _sb.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfAreaName: Int = 1
      val _columnIndexOfType: Int = 2
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_tmpKey in _map) {
          val _item_1: BuildingEntity?
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAreaName: String
          _tmpAreaName = _stmt.getText(_columnIndexOfAreaName)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          _item_1 = BuildingEntity(_tmpId,_tmpAreaName,_tmpType)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private
      fun __fetchRelationshipConversationParticipants(_connection: SQLiteConnection,
      _map: ArrayMap<String, ConversationParticipantEntity?>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipConversationParticipants(_connection, _tmpMap)
      }
      return
    }
    val _sb: StringBuilder = StringBuilder()
    _sb.append("SELECT `id`,`type`,`personaType`,`isActive`,`createdAt`,`updatedAt`,`name`,`email`,`avatarUrl`,`avatarBackgroundColor` FROM `conversation_participants` WHERE `id` IN (")
    val _inputSize: Int = _keySet.size
    appendPlaceholders(_sb, _inputSize)
    _sb.append(")")
    val _sql: String = _sb.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfType: Int = 1
      val _columnIndexOfPersonaType: Int = 2
      val _columnIndexOfIsActive: Int = 3
      val _columnIndexOfCreatedAt: Int = 4
      val _columnIndexOfUpdatedAt: Int = 5
      val _columnIndexOfName: Int = 6
      val _columnIndexOfEmail: Int = 7
      val _columnIndexOfAvatarUrl: Int = 8
      val _columnIndexOfAvatarBackgroundColor: Int = 9
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_tmpKey in _map) {
          val _item_1: ConversationParticipantEntity?
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpPersonaType: String
          _tmpPersonaType = _stmt.getText(_columnIndexOfPersonaType)
          val _tmpIsActive: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp != 0
          val _tmpCreatedAt: Date?
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_1)
          val _tmpUpdatedAt: Date?
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_2)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpAvatarUrl: String
          _tmpAvatarUrl = _stmt.getText(_columnIndexOfAvatarUrl)
          val _tmpAvatarBackgroundColor: String
          _tmpAvatarBackgroundColor = _stmt.getText(_columnIndexOfAvatarBackgroundColor)
          _item_1 =
              ConversationParticipantEntity(_tmpId,_tmpType,_tmpPersonaType,_tmpIsActive,_tmpCreatedAt,_tmpUpdatedAt,_tmpName,_tmpEmail,_tmpAvatarUrl,_tmpAvatarBackgroundColor)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __fetchRelationshipListing(_connection: SQLiteConnection,
      _map: ArrayMap<String, ListingLocal?>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipListing(_connection, _tmpMap)
      }
      return
    }
    val _sb: StringBuilder = StringBuilder()
    _sb.append("SELECT `id`,`buildingId`,`bedroomCount`,`fullBathroomCount`,`furnished`,`halfBathroomCount`,`interestingPriceDelta`,`livingAreaSize`,`mediaAssetCount`,`offMarketAt`,`photoKey`,`price`,`sourceGroupLabel`,`street`,`type`,`unit` FROM `listing` WHERE `id` IN (")
    val _inputSize: Int = _keySet.size
    appendPlaceholders(_sb, _inputSize)
    _sb.append(")")
    val _sql: String = _sb.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _map_junction_listingId: ArrayMap<String, RentalDataEntity?> = ArrayMap<String,
          RentalDataEntity?>()
      val _map_junction_listingId_1: ArrayMap<String, SaleDataEntity?> = ArrayMap<String,
          SaleDataEntity?>()
      val _map_junction_buildingId: ArrayMap<String, BuildingEntity?> = ArrayMap<String,
          BuildingEntity?>()
      while (_stmt.step()) {
        val _item_1: String
        _item_1 = _stmt.getText(0)
        _map_junction_listingId.put(_item_1, null)
        val _item_2: String
        _item_2 = _stmt.getText(0)
        _map_junction_listingId_1.put(_item_2, null)
        val _tmpKey: String?
        if (_stmt.isNull(1)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getText(1)
        }
        if (_tmpKey != null) {
          _map_junction_buildingId.put(_tmpKey, null)
        }
      }
      _stmt.reset()
      __fetchRelationshipRentalData(_connection, _map_junction_listingId)
      __fetchRelationshipSaleData(_connection, _map_junction_listingId_1)
      __fetchRelationshipBuilding(_connection, _map_junction_buildingId)
      val _columnIndexOfId: Int = 0
      val _columnIndexOfBuildingId: Int = 1
      val _columnIndexOfBedroomCount: Int = 2
      val _columnIndexOfFullBathroomCount: Int = 3
      val _columnIndexOfFurnished: Int = 4
      val _columnIndexOfHalfBathroomCount: Int = 5
      val _columnIndexOfInterestingPriceDelta: Int = 6
      val _columnIndexOfLivingAreaSize: Int = 7
      val _columnIndexOfMediaAssetCount: Int = 8
      val _columnIndexOfOffMarketAt: Int = 9
      val _columnIndexOfPhotoKey: Int = 10
      val _columnIndexOfPrice: Int = 11
      val _columnIndexOfSourceGroupLabel: Int = 12
      val _columnIndexOfStreet: Int = 13
      val _columnIndexOfType: Int = 14
      val _columnIndexOfUnit: Int = 15
      while (_stmt.step()) {
        val _tmpKey_1: String = _stmt.getText(_itemKeyIndex)
        if (_tmpKey_1 in _map) {
          val _item_3: ListingLocal?
          val _tmpListing: ListingEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpBuildingId: String?
          if (_stmt.isNull(_columnIndexOfBuildingId)) {
            _tmpBuildingId = null
          } else {
            _tmpBuildingId = _stmt.getText(_columnIndexOfBuildingId)
          }
          val _tmpBedroomCount: Int
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfBedroomCount).toInt()
          _tmpBedroomCount = _tmp
          val _tmpFullBathroomCount: Int
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfFullBathroomCount).toInt()
          _tmpFullBathroomCount = _tmp_1
          val _tmpFurnished: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfFurnished).toInt()
          _tmpFurnished = _tmp_2 != 0
          val _tmpHalfBathroomCount: Int
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfHalfBathroomCount).toInt()
          _tmpHalfBathroomCount = _tmp_3
          val _tmpInterestingPriceDelta: Int?
          if (_stmt.isNull(_columnIndexOfInterestingPriceDelta)) {
            _tmpInterestingPriceDelta = null
          } else {
            _tmpInterestingPriceDelta = _stmt.getLong(_columnIndexOfInterestingPriceDelta).toInt()
          }
          val _tmpLivingAreaSize: Int
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfLivingAreaSize).toInt()
          _tmpLivingAreaSize = _tmp_4
          val _tmpMediaAssetCount: Int
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfMediaAssetCount).toInt()
          _tmpMediaAssetCount = _tmp_5
          val _tmpOffMarketAt: Date?
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfOffMarketAt)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfOffMarketAt)
          }
          _tmpOffMarketAt = __converters.fromTimestamp(_tmp_6)
          val _tmpPhotoKey: String?
          if (_stmt.isNull(_columnIndexOfPhotoKey)) {
            _tmpPhotoKey = null
          } else {
            _tmpPhotoKey = _stmt.getText(_columnIndexOfPhotoKey)
          }
          val _tmpPrice: Int
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfPrice).toInt()
          _tmpPrice = _tmp_7
          val _tmpSourceGroupLabel: String
          _tmpSourceGroupLabel = _stmt.getText(_columnIndexOfSourceGroupLabel)
          val _tmpStreet: String
          _tmpStreet = _stmt.getText(_columnIndexOfStreet)
          val _tmpType: ListingType
          val _tmp_8: String
          _tmp_8 = _stmt.getText(_columnIndexOfType)
          _tmpType = __converters.stringToListingType(_tmp_8)
          val _tmpUnit: String
          _tmpUnit = _stmt.getText(_columnIndexOfUnit)
          _tmpListing =
              ListingEntity(_tmpId,_tmpBuildingId,_tmpBedroomCount,_tmpFullBathroomCount,_tmpFurnished,_tmpHalfBathroomCount,_tmpInterestingPriceDelta,_tmpLivingAreaSize,_tmpMediaAssetCount,_tmpOffMarketAt,_tmpPhotoKey,_tmpPrice,_tmpSourceGroupLabel,_tmpStreet,_tmpType,_tmpUnit)
          val _tmpRentalData: RentalDataEntity?
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(0)
          _tmpRentalData = _map_junction_listingId.get(_tmpKey_2)
          val _tmpSaleData: SaleDataEntity?
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(0)
          _tmpSaleData = _map_junction_listingId_1.get(_tmpKey_3)
          val _tmpBuilding: BuildingEntity?
          val _tmpKey_4: String?
          if (_stmt.isNull(1)) {
            _tmpKey_4 = null
          } else {
            _tmpKey_4 = _stmt.getText(1)
          }
          _tmpBuilding = if (_tmpKey_4 == null) null else _map_junction_buildingId.get(_tmpKey_4)
          _item_3 = ListingLocal(_tmpListing,_tmpRentalData,_tmpSaleData,_tmpBuilding)
          _map.put(_tmpKey_1, _item_3)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private
      fun __fetchRelationshipRentalData(_connection: SQLiteConnection,
      _map: ArrayMap<String, RentalDataEntity?>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipRentalData(_connection, _tmpMap)
      }
      return
    }
    val _sb: StringBuilder = StringBuilder()
    _sb.append("SELECT `listingId`,`availableAt`,`isRelloCtaEnabled`,`leaseTerm`,`monthsFree`,`netEffectiveRent`,`noFee`,`relloLink`,`status` FROM `rental_data` WHERE `listingId` IN (")
    val _inputSize: Int = _keySet.size
    appendPlaceholders(_sb, _inputSize)
    _sb.append(")")
    val _sql: String = _sb.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "listingId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfListingId: Int = 0
      val _columnIndexOfAvailableAt: Int = 1
      val _columnIndexOfIsRelloCtaEnabled: Int = 2
      val _columnIndexOfLeaseTerm: Int = 3
      val _columnIndexOfMonthsFree: Int = 4
      val _columnIndexOfNetEffectiveRent: Int = 5
      val _columnIndexOfNoFee: Int = 6
      val _columnIndexOfRelloLink: Int = 7
      val _columnIndexOfStatus: Int = 8
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_tmpKey in _map) {
          val _item_1: RentalDataEntity?
          val _tmpListingId: String
          _tmpListingId = _stmt.getText(_columnIndexOfListingId)
          val _tmpAvailableAt: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfAvailableAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfAvailableAt)
          }
          _tmpAvailableAt = __converters.fromTimestamp(_tmp)
          val _tmpIsRelloCtaEnabled: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsRelloCtaEnabled).toInt()
          _tmpIsRelloCtaEnabled = _tmp_1 != 0
          val _tmpLeaseTerm: Double?
          if (_stmt.isNull(_columnIndexOfLeaseTerm)) {
            _tmpLeaseTerm = null
          } else {
            _tmpLeaseTerm = _stmt.getDouble(_columnIndexOfLeaseTerm)
          }
          val _tmpMonthsFree: Double?
          if (_stmt.isNull(_columnIndexOfMonthsFree)) {
            _tmpMonthsFree = null
          } else {
            _tmpMonthsFree = _stmt.getDouble(_columnIndexOfMonthsFree)
          }
          val _tmpNetEffectiveRent: Int
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfNetEffectiveRent).toInt()
          _tmpNetEffectiveRent = _tmp_2
          val _tmpNoFee: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfNoFee)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfNoFee).toInt()
          }
          _tmpNoFee = _tmp_3?.let { it != 0 }
          val _tmpRelloLink: String?
          if (_stmt.isNull(_columnIndexOfRelloLink)) {
            _tmpRelloLink = null
          } else {
            _tmpRelloLink = _stmt.getText(_columnIndexOfRelloLink)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          _item_1 =
              RentalDataEntity(_tmpListingId,_tmpAvailableAt,_tmpIsRelloCtaEnabled,_tmpLeaseTerm,_tmpMonthsFree,_tmpNetEffectiveRent,_tmpNoFee,_tmpRelloLink,_tmpStatus)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __fetchRelationshipSaleData(_connection: SQLiteConnection,
      _map: ArrayMap<String, SaleDataEntity?>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipSaleData(_connection, _tmpMap)
      }
      return
    }
    val _sb: StringBuilder = StringBuilder()
    _sb.append("SELECT `listingId`,`saleType`,`soldPrice`,`status` FROM `sale_data` WHERE `listingId` IN (")
    val _inputSize: Int = _keySet.size
    appendPlaceholders(_sb, _inputSize)
    _sb.append(")")
    val _sql: String = _sb.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "listingId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfListingId: Int = 0
      val _columnIndexOfSaleType: Int = 1
      val _columnIndexOfSoldPrice: Int = 2
      val _columnIndexOfStatus: Int = 3
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_tmpKey in _map) {
          val _item_1: SaleDataEntity?
          val _tmpListingId: String
          _tmpListingId = _stmt.getText(_columnIndexOfListingId)
          val _tmpSaleType: String
          _tmpSaleType = _stmt.getText(_columnIndexOfSaleType)
          val _tmpSoldPrice: Int?
          if (_stmt.isNull(_columnIndexOfSoldPrice)) {
            _tmpSoldPrice = null
          } else {
            _tmpSoldPrice = _stmt.getLong(_columnIndexOfSoldPrice).toInt()
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          _item_1 = SaleDataEntity(_tmpListingId,_tmpSaleType,_tmpSoldPrice,_tmpStatus)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
