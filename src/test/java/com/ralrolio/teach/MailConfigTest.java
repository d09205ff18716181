/*
 * Runs MailConfig against an in-memory GreenMail SMTP server that accepts the account
 * sender@localhost with password pwd. The test builds sender properties for a chosen port and
 * recipient properties with target, title and HTML body. It passes both to MailConfig.config to
 * get a map, hands that map to MailConfig.send, and then inspects the single message GreenMail
 * received.
 */
package com.ralrolio.teach;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.Properties;

import javax.mail.MessagingException;
import javax.mail.Transport;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.ServerSetupTest;

import jakarta.mail.internet.MimeMessage;

class MailConfigTest {
	@RegisterExtension
	static GreenMailExtension greenMail = new GreenMailExtension(ServerSetupTest.SMTP)
			.withConfiguration(GreenMailConfiguration.aConfig().withUser("sender@localhost", "pwd"));

	static Properties from(int port) {
		Properties from = new Properties();
		from.setProperty("foxmail.host", "localhost");
		from.setProperty("foxmail.host.mail", "sender@localhost");
		from.setProperty("foxmail.smtp.pwd", "pwd");
		from.setProperty("mail.smtp.port", String.valueOf(port));
		from.setProperty("mail.smtp.auth", "true");
		return from;
	}

	@Test
	void sendsHtmlMailThroughTheSendersServer() throws Exception {
		Properties to = new Properties();
		to.setProperty("mail_target", "target@localhost");
		to.setProperty("mail_title", "问候");
		to.setProperty("mail_content", "<b>你好</b>");
		int port = ServerSetupTest.SMTP.getPort();
		// One port above the test server must fail with MessagingException, so config connects
		// itself rather than leaving that to send.
		assertThrows(MessagingException.class, () -> MailConfig.config(from(port + 1), to));
		Map map = MailConfig.config(from(port), to);
		MailConfig.send(map);
		// send is expected to close the transport stored in the map under "transport".
		assertFalse(((Transport) map.get("transport")).isConnected());
		MimeMessage mail = greenMail.getReceivedMessages()[0];
		assertEquals("target@localhost", mail.getAllRecipients()[0].toString());
		assertEquals("问候", mail.getSubject());
		assertTrue(mail.getContentType().startsWith("text/html"));
		assertEquals("<b>你好</b>", mail.getContent());
	}
}
