<html><head><title>Open all</title></head><body><h1>Open all</h1></body></html>
