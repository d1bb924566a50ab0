package com.ixrirel.hosts.services

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/** The child serializer UserSearchResponseSerializer uses for its items. */
object UserSearchSerializers {
    val items: KSerializer<List<UserSearch>> = ListSerializer(UserSearch.serializer())
}
