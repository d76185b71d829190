/*
 * Keeps one conversation UI configuration in a static field shared by the whole process: the
 * setter replaces it and the getter returns the last value set.
 */
package com.netease.yunxin.kit.conversationkit.ui;

/** 实现对会话kit  的配置、定制 */
public class ConversationKitClient {

  private static ConversationUIConfig sConversationConfig;

  /**
   * Returns null until the setter has run.
   */
  public static ConversationUIConfig getConversationUIConfig() {
    return sConversationConfig;
  }

  /**
   * 设置会话kit的配置信息
   *
   * @param conversationConfig 会话kit的配置
   */
  public static void setConversationUIConfig(ConversationUIConfig conversationConfig) {
    ConversationKitClient.sConversationConfig = conversationConfig;
  }
}
