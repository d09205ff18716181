/*
 * Boots the full Spring context and checks that component scanning registers ControllerTest from
 * the mvc subpackage as a bean.
 */
package com.ralrolio;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;

import com.ralrolio.mvc.ControllerTest;

@SpringBootTest
class ApplicationTest {
	@Autowired
	ApplicationContext context;

	@Test
	void scanRegistersControllerTest() {
		// getBean fails with an exception when no bean of that type exists.
		assertNotNull(context.getBean(ControllerTest.class));
	}
}
