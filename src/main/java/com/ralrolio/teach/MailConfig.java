/*
 * Builds and sends one HTML email in two steps. config takes the host and credentials from one
 * Properties object and the recipient, subject and body from another. It opens a connected
 * transport and returns it with the message in a map under the keys "transport" and "message".
 * send must then be called with that map.
 */
package com.ralrolio.teach;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public class MailConfig {
	/**
	 * 配置信息
	 * 
	 * @param from    发送人信息
	 * @param to      目标信息
	 */
	public static Map config(Properties from, Properties to) throws MessagingException {
		Map map = new HashMap();
		Session session = Session.getInstance(from, new Authenticator() {
			@Override
			protected PasswordAuthentication getPasswordAuthentication() {
				// The sender address is also the login user name; get(...).toString() throws
				// NullPointerException if that key is absent.
				return new PasswordAuthentication(from.get("foxmail.host.mail").toString(),
						from.getProperty("foxmail.smtp.pwd"));
			}
		});
		Transport transport = session.getTransport();
		// The transport is connected here so that send can call sendMessage, which needs an
		// already open transport; send closes it.
		transport.connect(from.getProperty("foxmail.host"), from.getProperty("foxmail.host.mail"),from.getProperty("foxmail.smtp.pwd"));
		Message message = new MimeMessage(session);
		try {
			message.setFrom(new InternetAddress(from.getProperty("foxmail.host.mail")));
			message.setRecipient(Message.RecipientType.TO,new InternetAddress(to.getProperty("mail_target")));
			message.setSubject(to.getProperty("mail_title"));
			message.setContent(to.getProperty("mail_content"), "text/html;charset=utf-8");
		} catch (MessagingException | RuntimeException e) {
			// Closes the connected transport before rethrowing, because no map is returned for
			// send to close it.
			transport.close();
			throw e;
		}
		map.put("transport", transport);
		map.put("message", message);
		return map;
	}
	/**
	 * 将信息发送给目标用户
	 */
	public static void send(Map map) throws MessagingException {
		Transport transport = (Transport) map.get("transport");
		Message message = (Message) map.get("message");
		try {
			transport.sendMessage(message, message.getAllRecipients());
		} finally {
			// Runs whether or not sending fails, so the transport opened by config is always
			// released.
			transport.close();
		}
		System.out.println("successful");
	}
}
