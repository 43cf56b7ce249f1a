/*
 * Sends one plain-text mail over SMTP in a single call, with both subject and body encoded as
 * UTF-8.
 */
package com.ixlenix.utils;

import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * 发送邮件；SMTP 服务器由系统属性 mail.smtp.host / mail.smtp.port 指定
 */
public class EmailUtils {

	public static void sendEmail(String to, String subject, String content) throws MessagingException {
		Properties props = new Properties();
		// Without these system properties it falls back to localhost on port 25.
		props.setProperty("mail.smtp.host", System.getProperty("mail.smtp.host", "localhost"));
		props.setProperty("mail.smtp.port", System.getProperty("mail.smtp.port", "25"));
		// A new session is made for each call, so a changed property takes effect on the next
		// send.
		MimeMessage message = new MimeMessage(Session.getInstance(props));
		message.setFrom(new InternetAddress(to));
		message.setRecipient(Message.RecipientType.TO, new InternetAddress(to));
		message.setSubject(subject, "UTF-8");
		message.setText(content, "UTF-8");
		// Connects, sends and closes; a bad address or an SMTP failure arrives as
		// MessagingException.
		Transport.send(message);
	}
}
