/*
 * Runs the stub server around each test and calls its login, save, folders, anonymous-user and
 * register endpoints over GraphQL and REST through StubClient. The checks cover bad credentials, a
 * mixed-case email logging in, a save that toggles on then off with a token, REST tokens opening
 * folders, anonymous naming, an agent's profile and a duplicate registration.
 */
package stubs.server

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

/** The server stand-in's accounts: the password check, the token that later calls carry, the anonymous user, an agent's account, registration. */
class LoginTest {
    private lateinit var client: StubClient
    private val login = "mutation L(\$e: String!, \$p: String!) { login(email: \$e, password: \$p) { token viewer { email } } }"
    private val save = "mutation { save(item_id: \"2004\", item_type: \"Rental\", toggle_save: true) { result } }"

    @Before fun start() { client = StubClient(StubServer.start()) }

    @After fun stop() = StubServer.stop()

    @Test
    fun aWrongPasswordOrUnknownEmailGetsAnErrorAndNoToken() {
        for ((email, password) in listOf("jane.doe@example.com" to "wrong", "nobody@example.com" to "Password1!")) {
            val answer = client.graphql(login, mapOf("e" to email, "p" to password))
            assertNull(answer["data"])
            assertEquals("invalid_credentials", StubClient.at((answer["errors"] as List<*>).first(), "type"))
        }
        assertEquals(401, client.post("user/login", mapOf("login" to "jane.doe@example.com", "password" to "wrong")).first)
    }

    @Test
    fun theTokenOfALoginIdentifiesTheUserAndSavesPersist() {
        val answer = client.graphql(login, mapOf("e" to "Jane.Doe@example.com", "p" to "Password1!"))
        val token = StubClient.at(answer, "data.login.token") as String
        assertEquals("jane.doe@example.com", StubClient.at(answer, "data.login.viewer.email"))

        assertEquals("not_logged_in", StubClient.at((client.graphql(save)["errors"] as List<*>).first(), "type"))
        assertEquals(true, StubClient.at(client.graphql(save, token = token), "data.save.result"))
        assertEquals(false, StubClient.at(client.graphql(save, token = token), "data.save.result"))

        val rest = client.post("user/login", mapOf("login" to "jane.doe@example.com", "password" to "Password1!")).second
        assertEquals(200, client.post("folders", emptyMap(), rest["login_token"] as String).first)
        assertEquals(401, client.post("folders", emptyMap(), token + "x").first)
    }

    @Test
    fun anAnonymousUserIsNamedByAUuidAtThePlaceholderAddressAndAnAgentIsAnIndustryProfessional() {
        // the app's rule (UserManager.parseUser): a name of five '-' parts and an address at users.placeholder.example
        fun anonymous(name: Any?, email: Any?) = (name as String).split("-").size == 5 && (email as String) == "$name@users.placeholder.example"
        val rest = client.post("user/zeroreg", mapOf("app_user" to "android")).second
        assertEquals(listOf(true, true), listOf(anonymous(rest["name"], rest["email"]), rest["is_zeroreg"]))
        val created = client.graphql("mutation { create_zero_reg_user(input: {app_user: \"android\"}) { viewer { name email } } }")
        assertEquals(true, anonymous(StubClient.at(created, "data.create_zero_reg_user.viewer.name"), StubClient.at(created, "data.create_zero_reg_user.viewer.email")))

        val professional = "mutation L(\$e: String!, \$p: String!) { login(email: \$e, password: \$p) { viewer { industry_professional { id is_agent } } } }"
        val tom = client.graphql(professional, mapOf("e" to "tom.walsh@example.com", "p" to "Password1!"))
        assertEquals(mapOf("id" to "504", "is_agent" to true), StubClient.at(tom, "data.login.viewer.industry_professional"))
        assertNull(StubClient.at(client.graphql(professional, mapOf("e" to "jane.doe@example.com", "p" to "Password1!")), "data.login.viewer.industry_professional"))
    }

    @Test
    fun registrationAddsAUserWhoCanLogInOnce() {
        val register = "mutation R(\$e: String!, \$p: String!) { register(email: \$e, password: \$p, origin: \"app\") { token } }"
        val vars = mapOf("e" to "new.user@example.com", "p" to "s3cret-pass")
        assertEquals(true, StubClient.at(client.graphql(register, vars), "data.register.token") is String)
        assertEquals("email_taken", StubClient.at((client.graphql(register, vars)["errors"] as List<*>).first(), "type"))
        assertEquals("new.user@example.com", StubClient.at(client.graphql(login, vars), "data.login.viewer.email"))
    }
}
