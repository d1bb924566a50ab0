/*
 * Describes a ticket type sold at a fixed price, encoded through FixedTicketTypeSerializer under
 * the serial name "fixed", with optional fields falling back to their defaults.
 */
package com.ixrirel.hosts.networking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = FixedTicketTypeSerializer::class)
@SerialName("fixed")
data class FixedTicketType(
  val id: String,
  override val typeId: String,
  @get:JvmName("getTicketName") val name: String,
  val price: TicketTypePrice,
  override val soldOut: Boolean,
  val remaining: Int? = null,
  @get:JvmName("getTicketDescription") val description: String? = null,
  override val minTickets: Int,
  override val maxTickets: Int,
  val minTicketsIsRequiredInOrder: Boolean = false,
  val unlockedByAccessCode: Boolean = false,
  override val multiplesOf: Int = 1,
  val flatIndex: Int = 0,
  val shouldShowWaitlist: Boolean = false,
  override val onSaleStatus: OnSaleStatus? = null,
  override val conditionalOn: ConditionalOn? = null
) : TicketType() {
  /**
   * Returns the name property, whose getter is renamed getTicketName so it does not clash with
   * this getName on the JVM.
   */
  override fun getName(): String = name
}
