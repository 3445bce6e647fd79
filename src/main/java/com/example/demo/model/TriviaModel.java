/*
 * JPA entity holding one trivia question with its answer, keyed by an id the persistence provider
 * assigns when the row is first saved.
 */
package com.example.demo.model;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;

@Entity
public class TriviaModel {

	/**
	 * Stays null on a new instance until it is persisted.
	 */
	@Id
	@GeneratedValue
	private Long id;

	private String question;

	private String answer;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

}
