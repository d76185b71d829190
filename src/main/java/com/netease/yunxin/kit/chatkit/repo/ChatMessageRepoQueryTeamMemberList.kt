/*
 * Pairs every team member except the logged-in account with user info, fetched in batches of step
 * accounts. Two index variables are shared with a nested suspend function that calls itself once
 * per batch, and each call fills the user info of that slice of the results. A null member list
 * gives null.
 */
package com.netease.yunxin.kit.chatkit.repo

import android.text.TextUtils
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam
import com.netease.yunxin.kit.corekit.im.login.LoginService
import kotlin.math.min

/**
 * 将群成员列表分批查询用户信息，然后转成UserInfoWithTeam对象
 * @param teamMembers 群成员列表
 * @param step 分批查询步长
 */
private suspend fun queryTeamMemberInfos(
    teamMembers: List<TeamMember>?,
    step: Int
): List<UserInfoWithTeam>? {
    return if (teamMembers == null) {
        null
    } else {
        //剔除当前登录账号
        val filterTeamMembers =
            teamMembers.filter { !TextUtils.equals(it.account, LoginService.account()) }
        val resultList = filterTeamMembers.map { UserInfoWithTeam(teamInfo = it) }

        val accountList = resultList.map { item -> item.teamInfo.account }
        val maxIndex = accountList.size

        var startIndex = 0
        // For 5 accounts and step 2 the batches are [0,2), [2,4) and [4,5); with a step of 0 or
        // less, no batch runs.
        var endIndex = min(accountList.size, startIndex + step)

        suspend fun queryTeamMemberInfo() {
            if (startIndex < endIndex) {
                val idList = accountList.subList(startIndex, endIndex)
                val userInfoMap = ChatMessageRepo.getUserInfoMap(idList)
                // resultList and accountList share indices, so the same range matches each item to
                // its own account.
                resultList.subList(startIndex, endIndex).forEach { item ->
                    item.userInfo = userInfoMap[item.teamInfo.account]
                }

                startIndex = endIndex
                endIndex = min(endIndex + step, maxIndex)
                // Each batch adds one level of recursion, so the depth equals the batch count.
                queryTeamMemberInfo()
            }
        }

        queryTeamMemberInfo()

        // Items were filled in place, so the list built before the batches is returned.
        resultList
    }
}
