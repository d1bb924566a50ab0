// Stand-in for Firebase Auth's internal TOTP sign-in assertion (shipped under the renamed package
// mfa; what TotpMultiFactorGenerator.getAssertionForSignIn builds): a one-time password for an
// enrolled TOTP factor (com.google.firebase.auth stand-in, Firebase Auth not served).
package mfa

import com.google.firebase.auth.TotpMultiFactorAssertion

class TotpCredential(code: String, enrollmentId: String) : TotpMultiFactorAssertion(code, enrollmentId)
