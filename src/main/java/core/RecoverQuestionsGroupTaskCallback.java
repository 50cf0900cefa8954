package core;

public class RecoverQuestionsGroupTaskCallback {
}
