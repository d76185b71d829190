/*
 * Stand-in for the NetEase IM SDK (not served): a team's member; the in-process IM has no teams.
 */
package com.netease.nimlib.sdk.team.model;

public interface TeamMember {

    String getAccount();
}
