package core;

public class FavoritesModel2 {
}
