/*
 * Spring Data supplies CRUD storage for trivia items keyed by Long ids.
 */
package com.example.demo.repository;

import com.example.demo.model.TriviaModel;

import org.springframework.data.repository.CrudRepository;

public interface TriviaRepository extends CrudRepository<TriviaModel, Long> {
	
}
