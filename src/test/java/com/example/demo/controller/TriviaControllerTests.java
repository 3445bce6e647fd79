/*
 * Integration tests for the /question JSON endpoints, run through MockMvc against the full Spring
 * Boot context. Each test creates its own rows through the helpers and checks only those rows,
 * because rows made by other tests in the same context stay visible. So list checks look for ids
 * or compare list lengths rather than expecting exact contents.
 */
package com.example.demo.controller;

import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.hasItems;
import static org.hamcrest.Matchers.not;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.patch;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

@SpringBootTest
@AutoConfigureMockMvc
class TriviaControllerTests {

	@Autowired
	MockMvc mvc;

	/**
	 * Every request, including GET and DELETE, is sent with a JSON content type.
	 */
	private ResultActions send(MockHttpServletRequestBuilder request) throws Exception {
		return mvc.perform(request.contentType(MediaType.APPLICATION_JSON));
	}

	/**
	 * The JsonPath result is returned as an int, so the path must select a JSON integer, such as
	 * an id or a length().
	 */
	private int read(ResultActions result, String path) throws Exception {
		return JsonPath.read(result.andReturn().getResponse().getContentAsString(), path);
	}

	/**
	 * Posts a question with the fixed answer "A" and returns the new id. The text is pasted into
	 * the JSON unescaped, so it must not contain quotes or backslashes.
	 */
	private int create(String question) throws Exception {
		return read(send(post("/question").content("{\"question\":\"" + question + "\",\"answer\":\"A\"}")), "$.id");
	}

	@Test
	void createReturnsSavedQuestionWithId() throws Exception {
		send(post("/question").content("{\"question\":\"Q\",\"answer\":\"A\"}"))
				.andExpect(jsonPath("$.id").isNumber()).andExpect(jsonPath("$.question").value("Q"));
	}

	@Test
	void listReturnsEachCreatedQuestion() throws Exception {
		// hasItems allows for rows left by other tests in the same list.
		int first = create("L1"), second = create("L2");
		send(get("/question")).andExpect(jsonPath("$[*].id", hasItems(first, second)));
	}

	@Test
	void getByIdReturnsThatQuestion() throws Exception {
		// A second row exists, so the lookup must pick the row with that id rather than the only
		// one.
		create("G1");
		int id = create("G2");
		send(get("/question/" + id)).andExpect(jsonPath("$.id").value(id))
				.andExpect(jsonPath("$.question").value("G2"));
	}

	@Test
	void patchUpdatesTheRowAndAddsNone() throws Exception {
		int id = create("P");
		// The count taken before the patch shows later that the patch updates the row in place
		// instead of adding one.
		int size = read(send(get("/question")), "$.length()");
		send(patch("/question").content("{\"id\":" + id + ",\"question\":\"P2\",\"answer\":\"A\"}"));
		send(get("/question/" + id)).andExpect(jsonPath("$.question").value("P2"));
		send(get("/question")).andExpect(jsonPath("$.length()").value(size));
		// The body omits question, and the check below expects the earlier "P2" to remain.
		send(patch("/question").content("{\"id\":" + id + ",\"answer\":\"B\"}"));
		send(get("/question/" + id)).andExpect(jsonPath("$.question").value("P2"))
				.andExpect(jsonPath("$.answer").value("B"));
	}

	@Test
	void deleteAnswersOkAndRemovesTheRow() throws Exception {
		int id = create("D");
		// The body is the JSON string "OK", with its quotes.
		send(delete("/question/" + id)).andExpect(content().string("\"OK\""));
		send(get("/question")).andExpect(jsonPath("$[*].id", not(hasItem(id))));
	}

	@Test
	void unknownIdIsNotFound() throws Exception {
		// Assumes no row with this id was created during the run.
		send(get("/question/999999")).andExpect(status().isNotFound());
		send(patch("/question").content("{\"id\":999999,\"answer\":\"B\"}")).andExpect(status().isNotFound());
	}

	@Test
	void crossOriginRequestIsAllowed() throws Exception {
		// Sending an Origin header makes the request cross-origin, and any origin is expected to
		// be allowed.
		send(get("/question").header("Origin", "http://example.test"))
				.andExpect(header().string("Access-Control-Allow-Origin", "*"));
	}

}
