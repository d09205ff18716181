/*
 * Declares an empty Spring controller class with no request handler methods.
 */
package com.ralrolio.mvc;

import org.springframework.stereotype.Controller;

@Controller
public class ControllerTest {
}
