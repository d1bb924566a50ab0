package com.ixrirel.hosts.db

/** The names the services give the generated DAO implementations. */
typealias ReportFilterDaoImpl = ReportFilterDao_Impl

typealias EventDaoImpl = EventDao_Impl
