/*
 * Stand-in for the NetEase chat kit (not served): a team member with its user info.
 */
package com.netease.yunxin.kit.chatkit.model

import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.yunxin.kit.corekit.im.model.UserInfo

class UserInfoWithTeam(val teamInfo: TeamMember, var userInfo: UserInfo? = null)
