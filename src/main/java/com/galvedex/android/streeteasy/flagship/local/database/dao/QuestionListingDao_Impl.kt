/*
 * Maps QuestionListingEntity to and from question_listing rows through Room. The insert and update
 * adapters share __bindColumns for the eight columns, and the observe query reads them back with
 * the same converters, so a column change must be made in __bindColumns, both SQL strings and the
 * reader together. Each suspending write runs in its own write transaction. insertOrUpdate and
 * runInTransaction wrap the base class's code in one transaction, so its steps commit or roll back
 * together.
 */
package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.galvedex.android.streeteasy.flagship.local.database.Converters
import com.galvedex.android.streeteasy.flagship.local.database.entity.listing.QuestionListingEntity
import com.galvedex.android.streeteasy.flagship.models.listing.ListingType
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class QuestionListingDao_Impl(
    __db: RoomDatabase,
) : QuestionListingDao() {
    private val __db: RoomDatabase = __db

    /**
     * One Converters instance serves both binding and reading, so a ListingType or date is
     * written, queried and read back in the same stored form.
     */
    private val __converters: Converters = Converters()

    /**
     * OR IGNORE skips a row that would break a constraint instead of failing, and
     * insertAndReturnId then reports -1 for it.
     */
    private val __insertAdapterOfQuestionListingEntity = object : EntityInsertAdapter<QuestionListingEntity>() {
        protected override fun createQuery(): String =
            "INSERT OR IGNORE INTO `question_listing` (`id`,`questionId`,`type`,`question`,`answer`,`dateAsked`,`isAnswered`,`isHelpful`) VALUES (?,?,?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: QuestionListingEntity) {
            __bindColumns(statement, entity)
        }
    }

    /**
     * Deletes by questionId alone, so the entity's other fields play no part and any row with that
     * questionId is removed.
     */
    private val __deleteAdapterOfQuestionListingEntity = object : EntityDeleteOrUpdateAdapter<QuestionListingEntity>() {
        protected override fun createQuery(): String = "DELETE FROM `question_listing` WHERE `questionId` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: QuestionListingEntity) {
            statement.bindText(1, entity.questionId)
        }
    }

    /**
     * Rewrites all eight columns of the row found by questionId; a constraint conflict skips the
     * row without an error.
     */
    private val __updateAdapterOfQuestionListingEntity = object : EntityDeleteOrUpdateAdapter<QuestionListingEntity>() {
        protected override fun createQuery(): String =
            "UPDATE OR IGNORE `question_listing` SET `id` = ?,`questionId` = ?,`type` = ?,`question` = ?,`answer` = ?,`dateAsked` = ?,`isAnswered` = ?,`isHelpful` = ? WHERE `questionId` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: QuestionListingEntity) {
            __bindColumns(statement, entity)
            // Slot 9 is the WHERE key, after the eight SET values that __bindColumns fills in
            // slots 1 to 8.
            statement.bindText(9, entity.questionId)
        }
    }

    /**
     * Fills slots 1 to 8 in the column order that both the INSERT and UPDATE strings list, with
     * entity.listingId going to the id column.
     */
    private fun __bindColumns(statement: SQLiteStatement, entity: QuestionListingEntity) {
        statement.bindText(1, entity.listingId)
        statement.bindText(2, entity.questionId)
        statement.bindText(3, __converters.listingTypeToString(entity.type))
        statement.bindText(4, entity.question)
        statement.bindText(5, entity.answer)
        // A dateAsked that the converter maps to null is stored as SQL NULL rather than a number.
        val _tmp: Long? = __converters.dateToTimestamp(entity.dateAsked)
        if (_tmp == null) statement.bindNull(6) else statement.bindLong(6, _tmp)
        statement.bindLong(7, if (entity.isAnswered) 1L else 0L)
        // isHelpful keeps three states (null as NULL, true as 1, false as 0), while isAnswered
        // above is never null and is stored as 1 or 0.
        val _tmpIsHelpful: Boolean? = entity.isHelpful
        if (_tmpIsHelpful == null) statement.bindNull(8) else statement.bindLong(8, if (_tmpIsHelpful) 1L else 0L)
    }

    /**
     * Returns the new row id, or -1 when OR IGNORE skipped the row.
     */
    public override suspend fun insert(item: QuestionListingEntity): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfQuestionListingEntity.insertAndReturnId(_connection, item)
    }

    /**
     * All items go in one transaction; the ids follow the list order, with -1 for each skipped
     * item.
     */
    public override suspend fun insert(items: List<QuestionListingEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfQuestionListingEntity.insertAndReturnIdsList(_connection, items)
    }

    public override suspend fun delete(item: QuestionListingEntity): Unit = performSuspending(__db, false, true) { _connection ->
        __deleteAdapterOfQuestionListingEntity.handle(_connection, item)
    }

    public override suspend fun update(item: QuestionListingEntity): Unit = performSuspending(__db, false, true) { _connection ->
        __updateAdapterOfQuestionListingEntity.handle(_connection, item)
    }

    /**
     * Applies the UPDATE to each item in turn inside one transaction, so an exception rolls back
     * the whole list.
     */
    public override suspend fun update(item: List<QuestionListingEntity>): Unit = performSuspending(__db, false, true) { _connection ->
        __updateAdapterOfQuestionListingEntity.handleMultiple(_connection, item)
    }

    /**
     * Runs the base class's insertOrUpdate inside one transaction, so all its database calls
     * commit or roll back as a unit.
     */
    public override suspend fun insertOrUpdate(item: QuestionListingEntity): Unit = performInTransactionSuspending(__db) {
        super.insertOrUpdate(item)
    }

    public override suspend fun insertOrUpdate(items: List<QuestionListingEntity>): Unit = performInTransactionSuspending(__db) {
        super.insertOrUpdate(items)
    }

    /**
     * The action runs through the base class inside one transaction, and an exception from it
     * rolls back its writes.
     */
    public override suspend fun runInTransaction(action: suspend () -> Unit): Unit = performInTransactionSuspending(__db) {
        super.runInTransaction(action)
    }

    /**
     * Emits the rows for one listing id and type, then emits again whenever question_listing
     * changes; no match gives an empty list. type is bound through the same converter the writes
     * use, so the stored text matches.
     */
    public override fun observeQuestionListingByIdType(id: String, type: ListingType): Flow<List<QuestionListingEntity>> =
        createFlow(__db, false, arrayOf("question_listing")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM question_listing WHERE id = ? AND type = ?")
            try {
                _stmt.bindText(1, id)
                _stmt.bindText(2, __converters.listingTypeToString(type))
                // Columns are found by name, so the SELECT * order does not matter; a missing
                // column throws before any row is read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "questionId")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfQuestion: Int = getColumnIndexOrThrow(_stmt, "question")
                val _columnIndexOfAnswer: Int = getColumnIndexOrThrow(_stmt, "answer")
                val _columnIndexOfDateAsked: Int = getColumnIndexOrThrow(_stmt, "dateAsked")
                val _columnIndexOfIsAnswered: Int = getColumnIndexOrThrow(_stmt, "isAnswered")
                val _columnIndexOfIsHelpful: Int = getColumnIndexOrThrow(_stmt, "isHelpful")
                val _result: MutableList<QuestionListingEntity> = mutableListOf()
                // Each step moves to the next row. The reads mirror __bindColumns, turning NULL
                // back into null for dateAsked and isHelpful, and any nonzero isAnswered into
                // true.
                while (_stmt.step()) {
                    _result.add(
                        QuestionListingEntity(
                            _stmt.getText(_columnIndexOfId),
                            _stmt.getText(_columnIndexOfQuestionId),
                            __converters.stringToListingType(_stmt.getText(_columnIndexOfType)),
                            _stmt.getText(_columnIndexOfQuestion),
                            _stmt.getText(_columnIndexOfAnswer),
                            __converters.fromTimestamp(if (_stmt.isNull(_columnIndexOfDateAsked)) null else _stmt.getLong(_columnIndexOfDateAsked)),
                            _stmt.getLong(_columnIndexOfIsAnswered) != 0L,
                            if (_stmt.isNull(_columnIndexOfIsHelpful)) null else _stmt.getLong(_columnIndexOfIsHelpful) != 0L,
                        ),
                    )
                }
                _result
            } finally {
                // Closed even when a read or a converter throws.
                _stmt.close()
            }
        }

    /**
     * Removes every row for this id and type in a write transaction; no match removes nothing and
     * raises no error.
     */
    public override suspend fun deleteQuestionListingById(id: String, type: ListingType): Unit =
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM question_listing WHERE id = ? AND type = ?")
            try {
                _stmt.bindText(1, id)
                _stmt.bindText(2, __converters.listingTypeToString(type))
                // A single step runs the DELETE, which returns no rows.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

    public companion object {
        /**
         * Empty, since the class builds its own Converters.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
