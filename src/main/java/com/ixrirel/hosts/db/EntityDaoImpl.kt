/*
 * Holds a Room database and an upsert adapter built from an insert adapter and a multi-update
 * adapter; nothing in this class calls either.
 */
package com.ixrirel.hosts.db

import androidx.room.RoomDatabase
import com.ixrirel.hosts.db.MultiUpdateAdapter

internal class EntityDaoImpl(
  __db: RoomDatabase,
) {
  val __db: RoomDatabase

  val __upsertAdapterOfReportFilterModeEntity: androidx.room.EntityUpsertAdapter<Any>

  init {
    this.__db = __db
    this.__upsertAdapterOfReportFilterModeEntity = androidx.room.EntityUpsertAdapter<Any>(HostsEntityInsertAdapter(10), MultiUpdateAdapter(3))
  }
}
