package core;

public class ProductDocumentTaskHandler {
}
