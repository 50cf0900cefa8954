package core;

public class ProductListPresenter {
}
