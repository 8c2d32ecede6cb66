/*
 * Only a static flag, kept in memory and false in each new process.
 */
package com.obveria.oto.app;

/**
 * 消息接收：是否有新消息
 */
public class MyReceiver {
	public static boolean newMessage;
}
