/*
 * Boots the Spring application, which scans this package and its subpackages for the controller,
 * service and repository beans.
 */
package com.example.demo;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class Mod3Application {

	public static void main(String[] args) {
		SpringApplication.run(Mod3Application.class, args);
	}

}
