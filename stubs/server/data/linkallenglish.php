<html><head><title>Link all</title></head><body><h1>Link all</h1></body></html>
