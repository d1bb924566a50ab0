// Adapter: org.publicvalue.multiplatform.oidc.appsupport.d_2 is the shipped (minified) name of
// AndroidCodeAuthFlowFactory (stand-in beside it).
package org.publicvalue.multiplatform.oidc.appsupport

typealias d_2 = AndroidCodeAuthFlowFactory
