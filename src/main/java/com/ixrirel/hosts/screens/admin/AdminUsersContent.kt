/*
 * Renders an admin screen that lists users, filters them through a search field in the top bar and
 * hands a tapped user to a callback. adminUsersScreen holds no state of its own. The caller
 * supplies the query, the list and the loading and busy flags, and it receives search edits, back,
 * retry and selection as events. The screen picks between a spinner, an empty-list message with a
 * retry button, and the list, which userList lays out as a lazy column of userRow entries.
 */
package com.ixrirel.hosts.screens.admin

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixrirel.hosts.services.AssumedUser
import com.ixrirel.hosts.ui.components.SellComponents
import com.ixrirel.hosts.ui.modifiers.blockSheetFlingBehavior
import com.ixrirel.hosts.util.scaffoldModifier

/**
 * Three fixed users in the shape the screen takes. The second has a null companyName and the third
 * has type "admin", so together they reach both the skipped company line and the bold admin label
 * in userRow.
 */
val sampleUsers = listOf(
    AssumedUser(
        id = "user-1",
        firstName = "Ada",
        lastName = "Lovelace",
        email = "ada@example.com",
        phoneNumber = "+61 400 111 222",
        companyName = "Analytical Engines Ltd",
        type = "user"
    ),
    AssumedUser(
        id = "user-2",
        firstName = "Grace",
        lastName = "Hopper",
        email = "grace@example.com",
        phoneNumber = "+61 400 333 444",
        companyName = null,
        type = "user",
    ),
    AssumedUser(
        id = "user-3",
        firstName = "Alan",
        lastName = "Turing",
        email = "alan@example.com",
        phoneNumber = "+61 400 555 666",
        companyName = "Bletchley Park",
        type = "admin"
    )
)

@Composable
fun adminUsersScreen(
    searchQuery: TextFieldValue,
    onSearchChange: (TextFieldValue) -> Unit,
    onBack: () -> Unit,
    users: List<AssumedUser>,
    loading: Boolean,
    busy: Boolean,
    onAssume: (AssumedUser) -> Unit,
    onRetry: () -> Unit,
) {
    Scaffold(
        modifier = Modifier.scaffoldModifier(),
        topBar = {
            SellComponents.CustomBackTopAppBar(backClicked = onBack) {
                Spacer(Modifier.width(8.dp))
                // The field is controlled, so typing shows nothing until the caller feeds the new
                // TextFieldValue back in as searchQuery.
                OutlinedTextField(
                    value = searchQuery,
                    shape = RoundedCornerShape(10.dp),
                    onValueChange = onSearchChange,
                    singleLine = true,
                    placeholder = { Text("Search") },
                    modifier = Modifier.fillMaxWidth().padding(end = 16.dp),
                    leadingIcon = {
                        Icon(
                            imageVector = Icons.Filled.Search,
                            contentDescription = "Search",
                        )
                    },
                )
            }
        }
    ) { innerPadding ->
        Box(
            modifier = Modifier.fillMaxSize().padding(innerPadding),
            contentAlignment = Alignment.TopCenter
        ) {
            when {
                // This case is checked first, so a spinner replaces the list whenever either flag
                // is set, even if users still holds entries from an earlier load.
                busy || loading -> {
                    CircularProgressIndicator(modifier = Modifier.padding(16.dp))
                }

                // Reached only when neither flag is set, so an empty list here means nothing is
                // left to show.
                users.isEmpty() -> {
                    Column(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = "No users found.",
                            style = MaterialTheme.typography.bodyLarge,
                            textAlign = TextAlign.Center
                        )
                        Spacer(Modifier.height(12.dp))
                        // Retry only calls onRetry; the screen starts no reload itself.
                        SellComponents.LabeledButton(
                            label = "Retry",
                            onClick = onRetry,
                            enabled = !busy
                        )
                    }
                }

                else -> {
                    userList(
                        users = users,
                        onAssume = onAssume,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }
    }
}

@Composable
fun userList(
    users: List<AssumedUser>,
    onAssume: (AssumedUser) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered here and shared with the fling behaviour, so both work on the same scroll
    // position.
    val listState = rememberLazyListState()
    // The bottom padding follows the keyboard insets, which lets the last rows scroll above the
    // keyboard while the search field has focus.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = listState,
        contentPadding = WindowInsets.ime.asPaddingValues(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        flingBehavior = blockSheetFlingBehavior(listState)
    ) {
        // Rows are keyed by id so they keep their identity as the filtered list changes. Compose
        // rejects duplicate keys, so ids must be unique within users.
        items(users, key = { it.id }) { user ->
            userRow(user = user, onAssume = onAssume)
        }
    }
}

/**
 * Only the name line is clickable, and it calls onAssume with this user. The company and contact
 * lines ignore taps.
 */
@Composable
fun userRow(
    user: AssumedUser,
    onAssume: (AssumedUser) -> Unit,
) {
    SellComponents.LabeledButton {
        Text(
            text = buildAnnotatedString {
                append(user.fullName)
                // The comparison ignores case, so "Admin" also adds the label; a null type skips
                // it.
                if (user.type?.lowercase() == "admin") {
                    withStyle(
                        style = SpanStyle(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(" (admin)")
                    }
                }
            },
            modifier = Modifier.fillMaxWidth().clickable { onAssume(user) }
        )
        // When companyName is null the line is left out entirely rather than drawn empty.
        user.companyName?.let { Text(it) }

        // Email and phone share one Text, split by a newline. maxLines = 2 clips anything past
        // those two lines, including a newline inside either value.
        Text(
            "${user.email}\n${user.phoneNumber}",
            maxLines = 2,
            fontSize = 12.sp,
            lineHeight = 16.sp,
            modifier = Modifier.padding(top = 4.dp)
        )
    }
}
