/*
 * Exposes trivia items over HTTP under /question and allows cross-origin calls. Each handler
 * passes its path id or JSON body straight to the service and returns the service's result as the
 * response body.
 */
package com.example.demo.controller;

import com.example.demo.model.TriviaModel;
import com.example.demo.service.TriviaService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@CrossOrigin
@RestController
@RequestMapping("/question")
public class TriviaController {

	/**
	 * Field-injected by Spring, so it is only set once the controller is created as a bean.
	 */
	@Autowired
	TriviaService triviaservice;

	@GetMapping
	public Iterable<TriviaModel> getItems() {
		return triviaservice.getItems();
	}

	@PostMapping
	public TriviaModel createItem(@RequestBody TriviaModel item) {
		return triviaservice.createItem(item);
	}

	/**
	 * An unknown id makes the service throw, which Spring answers with 404.
	 */
	@GetMapping("/{id}")
	public TriviaModel getItemById(@PathVariable Long id) {
		return triviaservice.getItemByID(id);
	}

	/**
	 * There is no id in the path, so the id comes from the body, and the service decides between
	 * merging and saving as given.
	 */
	@PatchMapping
	public TriviaModel updateItem(@RequestBody TriviaModel item) {
		return triviaservice.updateItem(item);
	}

	/**
	 * The returned status is written as the response body value.
	 */
	@DeleteMapping("/{id}")
	public HttpStatus deleteItem(@PathVariable Long id) {
		return triviaservice.deleteItem(id);
	}
	
}
