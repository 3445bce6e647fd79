/*
 * Reads and writes trivia items through the repository. Lookups by an unknown id raise a 404, and
 * updates fill missing fields from the stored item before saving.
 */
package com.example.demo.service;

import com.example.demo.model.TriviaModel;
import com.example.demo.repository.TriviaRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.web.server.ResponseStatusException;

@Service
public class TriviaService {

	@Autowired
	TriviaRepository triviarepository;

	public Iterable<TriviaModel> getItems() {
		return triviarepository.findAll();
	}

	public TriviaModel getItemByID(Long id) {
		// An unknown id answers 404 Not Found.
		return triviarepository.findById(id).orElseThrow(() -> new ResponseStatusException(HttpStatus.NOT_FOUND));
	}

	public TriviaModel createItem(TriviaModel item) {
		return triviarepository.save(item);
	}

	public TriviaModel updateItem(TriviaModel item) {
		// With an id, question or answer left null in the body keeps its stored value, so a body
		// with id 3 and only an answer keeps item 3's question. Without an id, nothing is merged.
		if (item.getId() != null) {
			// An unknown id throws a 404 here, before anything is saved.
			TriviaModel saved = getItemByID(item.getId());
			if (item.getQuestion() == null) item.setQuestion(saved.getQuestion());
			if (item.getAnswer() == null) item.setAnswer(saved.getAnswer());
		}
		return triviarepository.save(item);
	}

	public HttpStatus deleteItem(Long id) {
		triviarepository.deleteById(id);
		// Reached only if deleteById returns without throwing.
		return HttpStatus.OK;
	}

}
