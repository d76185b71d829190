/* Stand-in for the NetEase IM SDK (not served): an answer packet (its status comes from Packet). */
package com.netease.nimlib.protocol.response;

import com.netease.nimlib.biz.response.Packet;

public class Response extends Packet {
}
