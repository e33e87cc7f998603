/* Stand-in for the billing SDK's native library: it loads and holds nothing. */
