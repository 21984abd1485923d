(ns example-webserver.core
  (:import (com.sun.net.httpserver HttpServer HttpHandler)
           (java.net InetSocketAddress)))

(defn -main [& args]
  (let [port (Integer/parseInt (or (first args) "3000"))
        server (HttpServer/create (InetSocketAddress. port) 0)]
    (.createContext server "/"
      (reify HttpHandler
        (handle [_ exchange]
          (let [[status body] (if (= "/" (.getPath (.getRequestURI exchange)))
                                [200 "Hello World"]
                                [404 "Not Found"])
                bytes (.getBytes body "UTF-8")]
            (.sendResponseHeaders exchange status (count bytes))
            (with-open [out (.getResponseBody exchange)]
              (.write out bytes))))))
    (.start server)
    (println "Listening on port" port)))
