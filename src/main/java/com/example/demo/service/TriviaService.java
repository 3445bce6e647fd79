package com.example.demo.service;

import com.example.demo.model.TriviaModel;
import com.example.demo.repository.TriviaRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
public class TriviaService {

	@Autowired
	TriviaRepository triviarepository;

	public Iterable<TriviaModel> getItems() {
		return triviarepository.findAll();
	}

	public TriviaModel getItemByID(Long id) {
		// findById returns an empty Optional for an unknown id, and get then throws
		// NoSuchElementException.
		return triviarepository.findById(id).get();
	}

	public TriviaModel createItem(TriviaModel item) {
		return triviarepository.save(item);
	}

	public TriviaModel updateItems(TriviaModel item) {
		return triviarepository.save(item);
	}

	/**
	 * Always reports OK because the status is fixed after deleteById returns.
	 */
	public HttpStatus deleteItem(Long id) {
		triviarepository.deleteById(id);
		return HttpStatus.OK;
	}

}
