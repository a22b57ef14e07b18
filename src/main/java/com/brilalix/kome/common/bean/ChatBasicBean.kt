package com.brilalix.kome.common.bean


/**
 * The server's basics of a chat: both users, what a message costs (chatFee diamonds, once the
 * leftFreeTimes free ones are used; -1 when there is no free count), the intimacy, the friend's
 * online state, the translation flags and the block state.
 */
data class ChatBasicBean(
    var friendUser: ChatUser = ChatUser(),
    var user: ChatUser = ChatUser(),
    var chatFee: Int = 0,
    var leftFreeTimes: Int = -1,
    var chatValidMin: Int = 0,
    var intimateLevel: Int = -1,
    var intimateNum: Int = 0,
    var onlineStatus: String = "",
    var translateEnable: String = "False",
    var translateShowType: String = "",
    var sameLang: String = "True",
    var blackStatus: String = "",
    var contactUs: String? = null,
)
