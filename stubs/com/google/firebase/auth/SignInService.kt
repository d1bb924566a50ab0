// Stand-in for the Firebase Auth backend (Google Identity Toolkit) behind com.google.firebase.auth,
// which is not served: signs in the users listed in the stand-in server's seed data
// (stubs/server-seed/users.json, or the file named by the system property "hosts.seed.users"),
// with their custom claims (role) and optional TOTP second factor (RFC 6238), and issues ID tokens
// as HS256 JWTs signed with the seed's "tokenSecret" (the backend stand-in checks them with it).
package com.google.firebase.auth

import com.google.common.io.BaseEncoding
import com.nimbusds.jose.JWSAlgorithm
import com.nimbusds.jose.JWSHeader
import com.nimbusds.jose.crypto.MACSigner
import com.nimbusds.jose.crypto.MACVerifier
import com.nimbusds.jwt.JWTClaimsSet
import com.nimbusds.jwt.SignedJWT
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import java.io.File
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

internal object SignInService {

    /** One account: [claims] are its custom claims (e.g. "role"); [totpSecret] is Base32. */
    class Account(
        val uid: String,
        val email: String?,
        val password: String?,
        val providers: List<String>,
        val claims: Map<String, Any>,
        val totpSecret: String?,
    )

    /** Ten minutes, after which a pending second-factor challenge can no longer be answered. */
    const val MFA_SESSION_MILLIS = 10 * 60 * 1000L
    /** Wrong codes allowed on one challenge before it is refused as too many attempts. */
    const val MAX_CODE_ATTEMPTS = 5
    private const val TOKEN_LIFETIME_SECONDS = 3600L

    private val accounts = LinkedHashMap<String, Account>()
    private var secret: ByteArray? = null

    @Synchronized
    private fun load() {
        if (secret != null) return
        val path = System.getProperty("hosts.seed.users") ?: "stubs/server-seed/users.json"
        val file = File(path)
        require(file.isFile) { "Sign-in seed data not found: ${file.absolutePath}" }
        val root = Json.parseToJsonElement(file.readText()).jsonObject
        secret = root.getValue("tokenSecret").jsonPrimitive.content.toByteArray()
        for (entry in root["users"]?.jsonArray.orEmpty()) {
            val user = entry.jsonObject
            val password = user["password"]?.jsonPrimitive?.contentOrNull
            val claims = LinkedHashMap<String, Any>()
            user["role"]?.jsonPrimitive?.contentOrNull?.let { claims["role"] = it }
            user["claims"]?.jsonObject?.forEach { (k, v) -> claims[k] = plain(v) }
            val account = Account(
                uid = user.getValue("uid").jsonPrimitive.content,
                email = user["email"]?.jsonPrimitive?.contentOrNull,
                password = password,
                providers = user["providers"]?.jsonArray?.map { it.jsonPrimitive.content }
                    ?: listOfNotNull(if (password != null) "password" else null),
                claims = claims,
                totpSecret = user["totpSecret"]?.jsonPrimitive?.contentOrNull,
            )
            accounts[account.uid] = account
        }
    }

    private fun plain(v: kotlinx.serialization.json.JsonElement): Any = when (v) {
        is JsonPrimitive -> if (v.isString) v.content
            else v.booleanOrNull ?: v.longOrNull ?: v.doubleOrNull ?: v.content
        is JsonArray -> v.map { plain(it) }
        is JsonObject -> v.mapValues { plain(it.value) }
    }

    @Synchronized
    fun byEmail(email: String): Account? {
        load()
        return accounts.values.firstOrNull { it.email != null && it.email.equals(email.trim(), ignoreCase = true) }
    }

    @Synchronized
    fun byUid(uid: String): Account? {
        load()
        return accounts[uid]
    }

    /** A Google account that signs in for the first time becomes a new user, as in Firebase. */
    @Synchronized
    fun create(email: String?, provider: String): Account {
        load()
        val account = Account(UUID.randomUUID().toString().replace("-", "").take(28), email, null,
            listOf(provider), emptyMap(), null)
        accounts[account.uid] = account
        return account
    }

    @Synchronized
    fun delete(uid: String) {
        accounts.remove(uid)
    }

    fun checkPassword(email: String, password: String): Account {
        val account = byEmail(email)
            ?: throw FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                "There is no user record corresponding to this identifier. The user may have been deleted.")
        if (account.password == null || account.password != password)
            throw FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
                "The password is invalid or the user does not have a password.")
        return account
    }

    /** Checks a custom token (HS256 JWT with a "uid" claim, signed with the seed's secret). */
    fun checkCustomToken(token: String): Account {
        load()
        val jwt = try {
            SignedJWT.parse(token).takeIf { it.verify(MACVerifier(secret)) }
        } catch (e: Exception) {
            null
        } ?: throw FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CUSTOM_TOKEN",
            "The custom token format is incorrect. Please check the documentation.")
        val uid = jwt.jwtClaimsSet.getStringClaim("uid")
            ?: throw FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CUSTOM_TOKEN", "The custom token has no uid.")
        return byUid(uid) ?: synchronized(this) {
            Account(uid, null, null, emptyList(), emptyMap(), null).also { accounts[uid] = it }
        }
    }

    /** Reads the e-mail of a Google ID token (the token comes from the OIDC sign-in; not checked here). */
    fun googleEmail(idToken: String?): String? = try {
        idToken?.let { SignedJWT.parse(it).jwtClaimsSet.getStringClaim("email") }
    } catch (e: Exception) {
        throw FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
            "The supplied auth credential is malformed or has expired.")
    }

    /** Issues an ID token for [account]: the standard Firebase claims plus its custom claims. */
    fun issueIdToken(account: Account, appName: String, provider: String, secondFactor: String?): GetTokenResult {
        load()
        val now = System.currentTimeMillis() / 1000
        val firebase = LinkedHashMap<String, Any>()
        firebase["sign_in_provider"] = provider
        if (secondFactor != null) firebase["sign_in_second_factor"] = secondFactor
        val claims = LinkedHashMap<String, Any>()
        claims["iss"] = "https://securetoken.google.com/$appName"
        claims["aud"] = appName
        claims["auth_time"] = now
        claims["user_id"] = account.uid
        claims["sub"] = account.uid
        claims["iat"] = now
        claims["exp"] = now + TOKEN_LIFETIME_SECONDS
        account.email?.let { claims["email"] = it }
        claims.putAll(account.claims)
        claims["firebase"] = firebase
        val set = JWTClaimsSet.Builder().apply { claims.forEach { (k, v) -> claim(k, v) } }.build()
        val jwt = SignedJWT(JWSHeader(JWSAlgorithm.HS256), set)
        jwt.sign(MACSigner(secret))
        return GetTokenResult(jwt.serialize(), claims)
    }

    /** RFC 6238 TOTP (HMAC-SHA1, 30 s steps, 6 digits), accepting the step before and after. */
    fun checkTotp(base32Secret: String, code: String, atMillis: Long = System.currentTimeMillis()): Boolean {
        val key = BaseEncoding.base32().decode(base32Secret.uppercase().replace(" ", "").trimEnd('='))
        val step = atMillis / 1000 / 30
        return (-1L..1L).any { totp(key, step + it) == code.trim() }
    }

    fun totp(key: ByteArray, step: Long): String {
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(SecretKeySpec(key, "HmacSHA1"))
        val hash = mac.doFinal(ByteArray(8) { i -> (step ushr (56 - 8 * i)).toByte() })
        val offset = hash[hash.size - 1].toInt() and 0x0f
        val binary = ((hash[offset].toInt() and 0x7f) shl 24) or
            ((hash[offset + 1].toInt() and 0xff) shl 16) or
            ((hash[offset + 2].toInt() and 0xff) shl 8) or
            (hash[offset + 3].toInt() and 0xff)
        return (binary % 1_000_000).toString().padStart(6, '0')
    }
}
