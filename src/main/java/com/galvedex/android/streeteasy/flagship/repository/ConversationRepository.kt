/*
 * Keeps a local cache of conversations, messages and participants in step with the federated
 * GraphQL API, and exposes that cache as flows. Each remote call uses the NetworkOnly fetch policy
 * and goes through handleResult, whose lambda turns response data into cache entities and yields
 * an ApiResult. Block, unblock, archive and unarchive do not edit cached rows; their lambdas
 * refetch the whole conversation list instead. Create and send save one row built locally from the
 * response. The observe methods only read the cache, so observers see changes once a fetch or
 * mutation has saved rows.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.federated.graphql.ArchiveConversationMutation
import com.galvedex.android.streeteasy.federated.graphql.BlockConversationMutation
import com.galvedex.android.streeteasy.federated.graphql.CreateConversationMutation
import com.galvedex.android.streeteasy.federated.graphql.GetConversationsQuery
import com.galvedex.android.streeteasy.federated.graphql.GetMessagesQuery
import com.galvedex.android.streeteasy.federated.graphql.SendMessageMutation
import com.galvedex.android.streeteasy.federated.graphql.UnarchiveConversationMutation
import com.galvedex.android.streeteasy.federated.graphql.UnblockConversationMutation
import com.galvedex.android.streeteasy.federated.graphql.type.ArchiveConversationRequest
import com.galvedex.android.streeteasy.federated.graphql.type.BlockConversationRequest
import com.galvedex.android.streeteasy.federated.graphql.type.ConversationStatus
import com.galvedex.android.streeteasy.federated.graphql.type.CreateConversationRequest
import com.galvedex.android.streeteasy.federated.graphql.type.MessageRequestInput
import com.galvedex.android.streeteasy.federated.graphql.type.MessageStatus
import com.galvedex.android.streeteasy.federated.graphql.type.MessagesFromConversationRequest
import com.galvedex.android.streeteasy.federated.graphql.type.ParticipantInput
import com.galvedex.android.streeteasy.federated.graphql.type.SendMessageRequest
import com.galvedex.android.streeteasy.federated.graphql.type.UnarchiveConversationRequest
import com.galvedex.android.streeteasy.federated.graphql.type.UnblockConversationRequest
import com.galvedex.android.streeteasy.flagship.datasource.conversation.ConversationLocalDataSourceCache
import com.galvedex.android.streeteasy.flagship.local.database.entity.conversation.ConversationEntity
import com.galvedex.android.streeteasy.flagship.local.database.entity.conversation.ConversationHasParticipantEntity
import com.galvedex.android.streeteasy.flagship.local.database.entity.conversation.ConversationMessageEntity
import com.galvedex.android.streeteasy.flagship.local.database.entity.conversation.ConversationParticipantEntity
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import kotlinx.coroutines.flow.Flow

/**
 * All cache reads and writes go through the constructor parameter, which defaults to the
 * ConversationLocalDataSourceCache object.
 */
class ConversationRepository(
	private val conversationLocalDataSourceCache: ConversationLocalDataSourceCache = ConversationLocalDataSourceCache,
) {
	/**
	 * Builds four batches from one response: conversations, each conversation's latest message,
	 * participants, and conversation-to-participant link rows. The lambda's Success is the
	 * method's result.
	 */
	suspend fun fetchAndStoreConversations(): ApiResult<Unit> {
		return GraphqlClient.federatedClient
			.query(GetConversationsQuery())
			.fetchPolicy(FetchPolicy.NetworkOnly)
			.handleResult { data ->
				val entities = mutableListOf<ConversationEntity>()
				val latestMessages = mutableListOf<ConversationMessageEntity>()
				val participants = mutableListOf<ConversationParticipantEntity>()
				val hasParticipants = mutableListOf<ConversationHasParticipantEntity>()
				// If data or either nested list is null, the loop does not run and all four empty
				// lists are still passed to the save calls.
				data?.conversations?.conversations?.forEach { conversation ->
					if (conversation != null) {
						entities.add(ConversationEntity(conversation))
						// A conversation without a latestMessage still gets its
						// ConversationEntity; it just adds no message row.
						if (conversation.latestMessage != null) {
							latestMessages.add(
								ConversationMessageEntity(
									conversation.conversationId,
									conversation.latestMessage.messageFragment,
								),
							)
						}
						conversation.participants?.forEach { participant ->
							if (participant != null) {
								// A participant in two conversations yields two link rows and two
								// identical participant entities. How the cache treats the
								// repeated participant is left to saveParticipants.
								hasParticipants.add(
									ConversationHasParticipantEntity(
										conversation.conversationId,
										participant.participantFragment.id,
									),
								)
								participants.add(
									ConversationParticipantEntity(participant.participantFragment),
								)
							}
						}
					}
				}

				// The batches are saved in this order: conversations, messages, participants, then
				// link rows.
				conversationLocalDataSourceCache.run {
					saveConversations(entities)
					saveMessages(latestMessages)
					saveParticipants(participants)
					saveConversationHasParticipant(hasParticipants)
				}

				ApiResult.Success(Unit)
			}
	}

	/**
	 * Only local: no network request is made.
	 */
	suspend fun clearConversations() {
		conversationLocalDataSourceCache.clearConversations()
	}

	/**
	 * The mutation's response data is not read. The lambda returns the ApiResult of the full
	 * refetch, so the caller gets the refetch outcome.
	 */
	suspend fun blockConversation(conversationId: String): ApiResult<Unit> {
		return GraphqlClient.federatedClient
			.mutation(BlockConversationMutation(request = BlockConversationRequest(conversationId)))
			.fetchPolicy(FetchPolicy.NetworkOnly)
			.handleResult {
				fetchAndStoreConversations()
			}
	}

	/**
	 * Same pattern as blockConversation: the cache learns the new state only from the refetched
	 * list.
	 */
	suspend fun unblockConversation(conversationId: String): ApiResult<Unit> {
		return GraphqlClient.federatedClient
			.mutation(UnblockConversationMutation(request = UnblockConversationRequest(conversationId)))
			.fetchPolicy(FetchPolicy.NetworkOnly)
			.handleResult {
				fetchAndStoreConversations()
			}
	}

	/**
	 * Same refetch pattern. No archived flag is written here directly.
	 */
	suspend fun archiveConversation(conversationId: String): ApiResult<Unit> {
		return GraphqlClient.federatedClient
			.mutation(ArchiveConversationMutation(request = ArchiveConversationRequest(conversationId)))
			.fetchPolicy(FetchPolicy.NetworkOnly)
			.handleResult {
				fetchAndStoreConversations()
			}
	}

	/**
	 * Same refetch pattern as archiveConversation.
	 */
	suspend fun unarchiveConversation(conversationId: String): ApiResult<Unit> {
		return GraphqlClient.federatedClient
			.mutation(UnarchiveConversationMutation(request = UnarchiveConversationRequest(conversationId)))
			.fetchPolicy(FetchPolicy.NetworkOnly)
			.handleResult {
				fetchAndStoreConversations()
			}
	}

	suspend fun createConversation(
		participants: List<ParticipantInput>,
	): ApiResult<CreateConversationMutation.CreateConversation> {
		return GraphqlClient.federatedClient
			.mutation(CreateConversationMutation(request = CreateConversationRequest(participants)))
			.fetchPolicy(FetchPolicy.NetworkOnly)
			.handleResult { data ->
				if (data?.createConversation != null && data.createConversation.conversationId != null) {
					conversationLocalDataSourceCache.saveConversations(
						listOf(
							ConversationEntity(
								conversation_id = data.createConversation.conversationId,
								created_at = data.createConversation.createdAt,
								creator_id = null,
								last_message_id = null,
								last_message_sort_key = 0,
								is_blocked = false,
								is_from_support_team = false,
								status = ConversationStatus.ACTIVE.rawValue,
							),
						),
					)
				}

				// Success is returned even when data or createConversation is null, so the wrapped
				// value can be null.
				ApiResult.Success(data?.createConversation)
			}
	}

	suspend fun sendMessage(
		currentUserId: String,
		conversationId: String,
		message: String,
	): ApiResult<SendMessageMutation.SendMessage> {
		// The stored message uses the caller's message text and currentUserId rather than values
		// echoed back. sort_key reuses the server's createdAt, and the status is set to SENT.
		return GraphqlClient.federatedClient
			.mutation(
				SendMessageMutation(
					request = SendMessageRequest(
						conversationId = Optional.present(conversationId),
						message = MessageRequestInput(
							message = message,
						),
					),
				),
			)
			.fetchPolicy(FetchPolicy.NetworkOnly)
			.handleResult { data ->
				if (data?.sendMessage != null && data.sendMessage.messageId != null) {
					conversationLocalDataSourceCache.saveMessages(
						listOf(
							ConversationMessageEntity(
								message_id = data.sendMessage.messageId,
								conversationId = conversationId,
								createdAt = data.sendMessage.createdAt,
								sort_key = data.sendMessage.createdAt,
								message = message,
								senderId = currentUserId,
								message_status = MessageStatus.SENT.rawValue,
								is_sponsored = false,
							),
						),
					)
				}

				ApiResult.Success(data?.sendMessage)
			}
	}

	/**
	 * presentIfNotNull leaves cursor and limit out of the request when they are null. A first page
	 * is fetched with both null, and a later page passes the cursor as "after".
	 */
	suspend fun getAndStoreMessages(
		conversationId: String,
		cursor: String? = null,
		limit: Int? = null,
	): ApiResult<List<ConversationMessageEntity>> {
		return GraphqlClient.federatedClient
			.query(
				GetMessagesQuery(
					MessagesFromConversationRequest(
						conversationId = conversationId,
						after = Optional.presentIfNotNull(cursor),
						limit = Optional.presentIfNotNull(limit),
					),
				),
			)
			.fetchPolicy(FetchPolicy.NetworkOnly)
			.handleResult { data ->
				val messages = mutableListOf<ConversationMessageEntity>()
				val participants = mutableListOf<ConversationParticipantEntity>()
				// Each non-null message adds one message row. Each message with a senderId adds a
				// participant entity, so a sender with three messages appears three times in the
				// participants list.
				data?.messagesFromConversation?.messages?.forEach { message ->
					if (message != null) {
						messages.add(
							ConversationMessageEntity(
								conversationId = conversationId,
								message = message,
							),
						)
					}

					if (message?.senderId != null) {
						participants.add(
							ConversationParticipantEntity(
								id = message.senderId,
								username = message.senderName,
								avatarUrl = message.senderAvatarUrl,
								background_color = message.avatarBackgroundColor,
							),
						)
					}
				}

				// Participants are written before messages. Because only unseen ids are saved, an
				// existing participant keeps its stored name, avatar and background colour.
				updateParticipants(participants)
				conversationLocalDataSourceCache.saveMessages(messages)

				// Returns the freshly mapped page, not a read back from the cache.
				ApiResult.Success(messages)
			}
	}

	/**
	 * The observe methods are pass-throughs to cache flows. They emit whatever the fetch and
	 * mutation methods above have saved.
	 */
	fun observeHasUnreadConversations(): Flow<Boolean> {
		return conversationLocalDataSourceCache.observeHasUnreadConversations()
	}

	fun observeConversations(): Flow<List<ConversationEntity>> {
		return conversationLocalDataSourceCache.observeConversations()
	}

	fun observeConversationById(id: String): Flow<ConversationEntity?> {
		return conversationLocalDataSourceCache.observeConversationById(id)
	}

	fun observeMessagesByConversationId(conversationId: String): Flow<List<ConversationMessageEntity>> {
		return conversationLocalDataSourceCache.observeMessagesByConversationId(conversationId)
	}

	// Saves only the participants that are not stored yet
	private suspend fun updateParticipants(participants: List<ConversationParticipantEntity>) {
		// Example: incoming ids [a, b, b] with a already stored gives newParticipants [b, b].
		// Repeats within one batch are not removed here.
		val participantIds = participants.map { it.id }
		val currentParticipants = conversationLocalDataSourceCache.getParticipantsByIds(participantIds)
		val currentParticipantIds = currentParticipants.map { it.id }
		// The `in` check on a List scans it for each participant. An empty input means empty
		// lookups and an empty save.
		val newParticipants = participants.filter { it.id !in currentParticipantIds }
		conversationLocalDataSourceCache.saveParticipants(newParticipants)
	}
}
