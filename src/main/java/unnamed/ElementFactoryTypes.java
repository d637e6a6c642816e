package unnamed;

// ElementFactory's input and product.
interface m76 {
}

interface yv4 {
}
