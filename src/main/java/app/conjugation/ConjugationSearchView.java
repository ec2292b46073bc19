/*
 * Contract a conjugation search screen implements: it receives an array of Conjugation results, a
 * failure signal or a loading signal.
 */
package app.conjugation;

/**
 * SearchPresenter calls showLoading when it sends the request, and showError when it cannot send
 * it or the reply fails.
 */
public interface ConjugationSearchView {

    void showResults(Conjugation[] models);

    void showError();

    void showLoading();
}
